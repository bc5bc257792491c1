// Stand-in for com.umeng.umsdk:share-core (not served on Maven Central): the library's share
// editing screen; the app's Dagger component only names it. Nothing starts it in this build.
package com.umeng.socialize.editorpage;

import android.app.Activity;

public class ShareActivity extends Activity {
}
