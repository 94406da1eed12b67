/*
 * Hooks into a formulaListActivity's share menu: each time a target is chosen, the provider is
 * handed a fresh intent from the activity's createShareIntent().
 */
package com.lm28.interactivegeometryformulasad;

import android.widget.ShareActionProvider;

/**
 * After a share, the next share is given the clipboard as it is now.
 */
class ShareTargetListener implements ShareActionProvider.OnShareTargetSelectedListener {
    final formulaListActivity activity;

    ShareTargetListener(formulaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShareTargetSelected(ShareActionProvider source, android.content.Intent intent) {
        source.setShareIntent(activity.createShareIntent());
        // The incoming intent is left untouched; only the provider's intent for later shares is
        // replaced.
        return false;
    }
}
