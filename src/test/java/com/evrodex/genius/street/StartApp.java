package com.evrodex.genius.street;

import android.app.Activity;

import org.junit.Test;

/**
 * The program's start here: launches SplashActivity as Android launches the app, against the API
 * stand-in server, and prints the screen it leads to. Run with
 * `mvn -B -ntp test -Dtest=StartApp` (fresh install), adding `-Dstart.session=student` to start with a
 * stored student session (the student of the server's data signs in through the server first).
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        if ("student".equals(System.getProperty("start.session"))) {
            studentSession();
        }
        Activity screen = launch();
        System.out.println("== " + screen.getClass().getName());
        System.out.println(describe(screen.getWindow().getDecorView()));
    }
}
