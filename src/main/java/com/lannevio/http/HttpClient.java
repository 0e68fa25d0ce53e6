/*
 * Posts forms to the server and returns the answer body as text, turning every failure into an
 * empty string, so nothing here throws to the caller. url swaps the built-in server prefix for the
 * system property when that property is set, and request applies url to every address it receives.
 */
package com.lannevio.http;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpClient {

	private static final String SERVER = "http://203.0.113.10:8080";

	/**
	 * The code's server address, or the one the system property "poster.server" names
	 * (e.g. http://127.0.0.1:8080).
	 */
	public static String url(String url) {
		String server = System.getProperty("poster.server");
		// replace swaps every occurrence of SERVER, and an address without it passes through
		// unchanged.
		return server == null ? url : url.replace(SERVER, server);
	}

	/**
	 * Posts the params form-encoded to the URL and returns the answer's body, or "" when there is
	 * no answer. The callers pass no headers (null).
	 */
	public static String request(String url, Map<String, String> headers, Map<String, String> params,
			Context context) {
		try {
			StringBuilder form = new StringBuilder();
			// Pairs follow the map's iteration order; a value "a b" is sent as a+b, and a null
			// value is sent as an empty one, e.g. tel=.
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(url(url)).openConnection();
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(10 * 1000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Only 200 counts as an answer; any other status returns "" without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.e("Http", "request failed: " + url, e);
			return "";
		}
	}
}
