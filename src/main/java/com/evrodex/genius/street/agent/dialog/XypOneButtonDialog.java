package com.evrodex.genius.street.agent.dialog;

import com.evrodex.genius.street.user.dialog.OneButtonDialog;

/**
 * The agent side's name for the student side's one-button dialog. Its Builder and
 * OnItemClickListener are the inherited OneButtonDialog ones, so
 * {@code new XypOneButtonDialog.Builder(context)...build()} creates and shows that dialog.
 */
public class XypOneButtonDialog extends OneButtonDialog {
}
