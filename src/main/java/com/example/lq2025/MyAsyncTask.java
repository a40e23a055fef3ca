/*
 * Fetches one URL on a background thread and returns its body as text, with the outer
 * serialization wrapper removed and escaped angle brackets restored so the inner XML can be
 * parsed. The address first passes through Cs.vURL, and the final text passes through Cs.StrDO
 * before it is returned. Any failure replaces the content with "@".
 */
package com.example.lq2025;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.InputStreamReader;
import java.io.Reader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MyAsyncTask extends AsyncTask<String, Void, String> {

    private String content = "";


    /**
     * The context argument is not kept.
     */
    public MyAsyncTask(Context c) {
    }


    @Override
    protected String doInBackground(String... urls) {
        CString Cs = new CString();

        try {
            // Only the first argument is used; an empty argument list throws here and ends in the
            // catch branch.
            String StrURL = Cs.vURL(urls[0]);

            StringBuffer b = new StringBuffer();
            HttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet(StrURL);
            HttpResponse response = client.execute(request);
            Reader is = new InputStreamReader(response.getEntity().getContent(), "UTF-8");

            int ch;

            while ((ch = is.read()) != -1) {
                // Cancelling stops the reading, but the text read so far is still processed and
                // returned.
                if (isCancelled()) {
                    break;
                }
                b.append((char) ch);
            }//FOR CH


            String PStrDatos = b.toString();

            // Strips the wrapper string element so only its inner payload remains.
            PStrDatos = PStrDatos.replace("<string xmlns=\"http://schemas.microsoft.com/2003/10/Serialization/\">", "");
            PStrDatos = PStrDatos.replace("</string>", "");

            // Turns escaped tags back into real XML; only these two entities are converted.
            PStrDatos = PStrDatos.replace("&lt;", "<");
            PStrDatos = PStrDatos.replace("&gt;", ">");

            content = PStrDatos;


        } catch (Exception e) {
            e.printStackTrace();
            Log.e("onu_rl", "ERROR :: " + e.getMessage());
            // Callers get a single "@" to mark failure instead of an exception.
            content = "@";
        }


        return Cs.StrDO(content);
    }
}
