/*
 * Checks the splash screen's privacy consent: accepting stores isUserCheck and leads to the role
 * choice screen, while declining finishes the splash and a later start shows a new consent dialog.
 */
package com.evrodex.genius.street.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.evrodex.genius.street.AppTest;
import com.evrodex.genius.street.R;
import com.evrodex.genius.street.SplashActivity;
import com.evrodex.genius.street.user.activity.ChooseRuleActivity;
import com.evrodex.genius.street.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** App start and privacy consent. */
public class StartJobsTest extends AppTest {

    @Test
    public void acceptingPrivacyLeadsToRoleChoice() {
        // launch goes through the consent, so the screen it reaches must be the role choice.
        Activity screen = launch();
        assertEquals(ChooseRuleActivity.class, screen.getClass());
        assertTrue(SPUtils.getBoolean("isUserCheck", false));
    }

    @Test
    public void decliningPrivacyClosesTheAppAndAsksAgainNextTime() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.toupdate_cancel).performClick();
        assertTrue(splash.isFinishing());
        Robolectric.buildActivity(SplashActivity.class, new Intent()).setup();
        // Comparing with the first dialog shows the second splash opened its own dialog rather
        // than the test seeing the old one again.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
