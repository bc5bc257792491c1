/*
 * Forwards activity results and permission results from this activity to every non-null fragment
 * it hosts, and then recursively into each fragment's child fragments, so nested fragments also
 * get callbacks that reach the activity. Both overrides walk the top-level fragment list and pass
 * each fragment to a recursive helper. The helper calls the fragment's own callback before it
 * descends into the children.
 */
package com.evrodex.genius.street.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evrodex.genius.street.utils.RDZLog;

import java.util.List;

public class BaseFragmentActivity extends FragmentActivity {
    private String TAG="TAG BaseFragmentActivity";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Stops early if the manager reports no fragment list; an empty list just runs the loop
        // zero times.
        if (fragmentManager.getFragments() == null) {
            return;
        }
        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            Fragment fragment = fragmentManager.getFragments().get(i);
            // A null slot is logged with the request code in hex and then skipped; for example,
            // request code 1638 logs 0x666.
            if (fragment == null) {
                RDZLog.e(TAG,"Activity result no fragment exists for index: 0x"
                        + Integer.toHexString(requestCode));
            } else {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getFragments() == null) {
            return;
        }
        // Uses the same null guard and per-index walk as the activity-result path, and the same
        // log text.
        for (int i = 0; i < fragmentManager.getFragments().size(); i++){
            Fragment fragment = fragmentManager.getFragments().get(i);
            if (fragment == null) {
                RDZLog.e(TAG,"Activity result no fragment exists for index: 0x"
                        + Integer.toHexString(requestCode));
            } else {
                handleRequestPermissionsResult(fragment, requestCode, permissions, grantResults);
            }
        }
    }
    /**
     * Depth-first: the fragment handles the permission result first, then each non-null fragment
     * in its child manager goes through the same steps, down to any depth.
     */
    private void handleRequestPermissionsResult(Fragment fragment, int requestCode,
                                                String[] permissions, int[] grantResults) {
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        RDZLog.e(TAG,"BaseFragmentActivity");
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null){
            for (Fragment childFragment : childFragments) {
                if (childFragment != null){
                    handleRequestPermissionsResult(childFragment, requestCode, permissions, grantResults);
                }
            }
        }
        if (childFragments== null)
        RDZLog.e(TAG,"BaseFragmentActivity==null");
    }
    /**
     * Does the same depth-first walk as the permission helper, but for activity results, so a
     * parent fragment's onActivityResult runs before its children's.
     */
    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        RDZLog.e(TAG,"BaseFragmentActivity");
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        if (childFragments != null){
            for (Fragment childFragment : childFragments) {
                if (childFragment != null){
                    handleResult(childFragment, requestCode, resultCode, data);
                }
            }
        }
        if (childFragments== null)
            RDZLog.e(TAG,"BaseFragmentActivity==null");
    }

}
