package com.lannevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.lannevio.http.JsonParser;
import com.lannevio.request.RequestCallback;
import com.lannevio.request.RequestTask;
import com.lannevio.task.LoginTask;
import com.lannevio.util.MediaUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/** The request layer: a task through RequestTask, the answer parser and an upload. */
public class CoreTest extends ServerTest {

    static class Recorder implements RequestCallback {
        String kind;
        Object[] args;

        public void onSuccess(Object... a) { kind = "success"; args = a; }
        public void onFailure(Object... a) { kind = "failure"; args = a; }
        public void onError(Object... a) { kind = "error"; args = a; }
    }

    private Recorder login(String phone) throws Exception {
        final Recorder recorder = new Recorder();
        new RequestTask(new LoginTask(), RuntimeEnvironment.getApplication(), recorder).runRequest(phone);
        idleUntil(() -> recorder.kind != null);
        return recorder;
    }

    @Test
    public void taskAnswersSuccessFailureAndError() throws Exception {
        Recorder found = login("13800000001");
        assertEquals("success", found.kind);
        assertEquals(700, found.args[0]);
        String data = ((ArrayList<HashMap<String, Object>>) found.args[1]).get(0).get("data").toString();
        assertTrue(data, data.contains("\"telephone\":\"13800000001\""));

        Recorder unknown = login("13900000000");
        assertEquals("failure", unknown.kind);
        assertEquals("0", unknown.args[2]);

        server.stop();
        Recorder noServer = login("13800000001");
        assertEquals("error", noServer.kind);
        assertEquals("error", noServer.args[1]);
    }

    @Test
    public void parserKeepsTextAndJson() {
        assertEquals("0", JsonParser.parse("{\"data\":0}").get(0).get("data"));
        assertEquals("0", JsonParser.parse("{\"data\":\"0\"}").get(0).get("data"));
        assertEquals("[{\"id\":1}]", JsonParser.parse("{\"data\":[{\"id\":1}]}").get(0).get("data"));
        assertEquals(2, JsonParser.parse("[{\"data\":\"a\"},{\"data\":\"b\"}]").size());
        assertEquals("plain text", JsonParser.parse(" plain text ").get(0).get("data"));
    }

    @Test
    public void uploadIsStoredAndAnsweredOne() throws Exception {
        File photo = File.createTempFile("proof", ".png");
        FileOutputStream out = new FileOutputStream(photo);
        out.write(new byte[] { 1, 2, 3, 4 });
        out.close();
        final String[] answer = new String[1];
        server.service("AboutTask/Task2_2", new java.util.HashMap<>(java.util.Map.of("UserId", "1", "MissId", "101")));
        MediaUtils.uploadMissImages(new File[] { photo }, 101, 1, 2, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int status, Header[] headers, byte[] body) {
                answer[0] = new String(body);
            }

            @Override
            public void onFailure(int status, Header[] headers, byte[] body, Throwable error) {
                answer[0] = "failed: " + error;
            }
        });
        idleUntil(() -> answer[0] != null);
        assertEquals("1", answer[0]);
        assertTrue(server.files.values().stream().anyMatch(b -> b.length == 4));
    }
}
