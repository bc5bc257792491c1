package com.evrodex.genius.street.user.activity;

/**
 * The "sent CV" screen named by the Dagger component. SendProgressActivity is that screen (the
 * progress of sent applications per status), so this name is the same screen.
 */
public class SendCVActivity extends SendProgressActivity {
}
