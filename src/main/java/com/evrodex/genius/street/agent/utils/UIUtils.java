package com.evrodex.genius.street.agent.utils;

/**
 * The agent screens navigate with the same helpers as the student screens; the static methods
 * (intentActivity and its forms) are inherited from utils.UIUtils.
 */
public class UIUtils extends com.evrodex.genius.street.utils.UIUtils {
}
