/*
 * Shows an HTML page bundled with the app in a WebView with zoom controls. It also provides a
 * keyword text box and a button whose clicks go to a WebViewSearchListener built with this
 * fragment.
 */
package com.lm28.interactivegeometryformulasad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;

/**
 * Fragment to display a webpage by loading
 * html code from assets
 */
public class WebViewFragment extends Fragment {

    public WebView webView;

    //edittext to type the search key
    EditText searchInput;

    Button searchButton;

    /**
     * This field is static, so one query string is shared by every instance of this fragment and
     * outlives any single view.
     */
    static String searchQuery = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_webview, container, false);


        webView = (WebView) rootView.findViewById(R.id.webView);


        webView.getSettings().setBuiltInZoomControls(true);     //zoom controls

        // Loads a page packaged in the app's assets folder rather than from the network.
        webView.loadUrl("file:///android_asset/mathForNew.html");      //load the html file

        webView.getSettings();

        // With a WebViewClient set, pages opened from links load inside this WebView instead of an
        // external browser.
        webView.setWebViewClient(new WebViewClient());


        searchButton = (Button) rootView.findViewById(R.id.button);

        searchButton.setOnClickListener(new WebViewSearchListener(this));

        searchInput = (EditText) rootView.findViewById(R.id.editText);
        searchInput.setHint("Keywords");
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);

        return rootView;
    }

}
