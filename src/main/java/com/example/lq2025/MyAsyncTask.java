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
import org.apache.http.params.HttpParams;

public class MyAsyncTask extends AsyncTask<String, Void, String> {

    private final HttpClient httpclient = new DefaultHttpClient();
    final HttpParams params = httpclient.getParams();
    HttpResponse response;
    private String content = "";


    public MyAsyncTask(Context c) {
    }


    @Override
    protected String doInBackground(String... urls) {
        CString Cs = new CString();

        try {
            String StrURL = Cs.vURL(urls[0]);

            StringBuffer b = new StringBuffer();
            HttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet(StrURL);
            HttpResponse response = client.execute(request);
            Reader is = new InputStreamReader(response.getEntity().getContent(), "UTF-8");

            int ch;

            int c = 0;

            while ((ch = is.read()) != -1) {
                if (isCancelled()) {
                    break;
                }
                c++;
                if (c >= 1) {
                    // The reply is read as UTF-8, a char at a time
                    b.append((char) ch);

                }
            }//FOR CH


            String PStrDatos = b.toString();

            String oldString = "<string xmlns=\"http://schemas.microsoft.com/2003/10/Serialization/\">";
            String newString = "";
            PStrDatos = PStrDatos.replace(oldString, newString);
            oldString = "</string>";
            newString = "";
            PStrDatos = PStrDatos.replace(oldString, newString);

            oldString = "&lt;";
            newString = "<";
            PStrDatos = PStrDatos.replace(oldString, newString);
            oldString = "&gt;";
            newString = ">";
            PStrDatos = PStrDatos.replace(oldString, newString);

            content = PStrDatos;


        } catch (Exception e) {
            e.printStackTrace();
            Log.e("onu_rl", "ERROR :: " + e.getMessage());
            content = "@";
        }


        return Cs.StrDO(content);
    }
}
