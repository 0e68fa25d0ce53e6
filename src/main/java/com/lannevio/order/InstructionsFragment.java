/*
 * Shows a usage-instructions page in a WebView, loaded from a fixed server address each time the
 * view is created.
 */
package com.lannevio.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lannevio.R;

/**
 * 使用说明
 *
 */
public class InstructionsFragment extends Fragment{
    private WebView webView;

    private void bindViews(View view){
        webView = (WebView)view.findViewById(R.id.fragment_instruction_wv);
        // A wide viewport makes the WebView honour the width from the page's viewport meta tag
        // rather than the screen width.
        webView.getSettings().setUseWideViewPort(true);
        /**
         * 使用说明加载地址
         */
        webView.loadUrl("http://www.service.example:8080/App_Servlet/AppShuoMing1.jsp");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_instruction,null);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // webView is null only if no view was ever created; otherwise this WebView's settings
        // switch to using cached content when present and going to the network only when it is
        // not.
        if(webView != null){
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
    }
    
    @Override
	public void onResume() {
		super.onResume();
		Log.i("testDev", "onResume---->FragmentLine");
	}
}
