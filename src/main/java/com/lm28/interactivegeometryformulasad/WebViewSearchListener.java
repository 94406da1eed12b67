/*
 * Drives the fragment's WebView find feature from its search box. The last query is kept in a
 * static field on WebViewFragment that every instance shares.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Highlights the matches of the typed words in the page; pressed again with the same words, it
 * moves to the next match.
 */
class WebViewSearchListener implements View.OnClickListener {
    final WebViewFragment fragment;

    WebViewSearchListener(WebViewFragment fragment) {
        this.fragment = fragment;
        // A new page has no matches highlighted yet, whatever an earlier page searched.
        WebViewFragment.searchQuery = "";
    }

    @Override
    public void onClick(View v) {
        String query = fragment.searchInput.getText().toString();
        // An empty box neither searches nor changes the remembered query.
        if (query.length() == 0) {
            return;
        }
        // The same words as last time step forward through the existing matches instead of
        // starting the search over.
        if (query.equals(WebViewFragment.searchQuery)) {
            fragment.webView.findNext(true);
        } else {
            WebViewFragment.searchQuery = query;
            fragment.webView.findAllAsync(query);
        }
    }
}
