/*
 * Shows stock details for one product. onCreate sends the shared STO_ID and STO_PI values through
 * FUN.GetURL, and the reply decides the path: the user is rejected and the screen closes, a server
 * error is reported, or the XML reply is parsed into the text fields and a related page is loaded
 * in the WebView. Both values are read from the Singleton, so they must be set before this screen
 * is opened. Going back plays the mirrored slide animation.
 */
package com.example.lq2025;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Frm_Stock_Consultar extends Activity {

    TextView TxtCod,TxtPie,TxtDes,TxtPre,TxtSto,TxtSep,TxtT1,TxtT2,TxtT3,TxtT4,TxtT5;
    TextView TxtT1P,TxtT2P,TxtT3P,TxtT4P,TxtT5P,TxtEnt;
    TextView TxtT1_S,TxtT2_S,TxtT3_S,TxtT4_S,TxtT5_S;

    ClsFUN FUN;
    /**
     * Shared application state; the request parameters and the page address are both read from it.
     */
    Singleton appState = Singleton.getInstance();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frm_stock_consultar);
        // Slides the screen in from the left; onBackPressed plays the matching right-side pair
        // when leaving.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        FUN=new ClsFUN(Frm_Stock_Consultar.this);

        final WebView webview;


        webview = findViewById(R.id.Web1);

        TxtCod=findViewById(R.id.TxtCS_COD);
        TxtPie=findViewById(R.id.TxtCS_PIE);
        TxtDes=findViewById(R.id.TxtCS_DES);
        TxtPre=findViewById(R.id.TxtCS_PRE);
        TxtSto=findViewById(R.id.TxtCS_STO);
        TxtSep=findViewById(R.id.TxtCS_SEP);
        TxtEnt=findViewById(R.id.TxtCS_ENT);

        // Blanks the fields first, so a rejected user or a failed request shows no leftover layout
        // text.
        TxtCod.setText("");
        TxtPie.setText("");
        TxtDes.setText("");
        TxtPre.setText("");
        TxtSto.setText("");
        TxtSep.setText("");
        TxtEnt.setText("");

        // Example: STO_ID "123" and STO_PI "A" give the parameter string "P2=123&P3=A".
        String R1 = FUN.GetURL("STO", "P2=" + appState.STO_ID + "&P3=" + appState.STO_PI );    //ENVIA PARAMETROS

        // These two reply codes mean the user may not run this query; the activity closes, and
        // since nothing follows this if chain no field or page is loaded.
        if(R1.compareTo("USU_NH")==0||R1.compareTo("USU_NP")==0){
            Toast.makeText(this, "Usuario no habilitado", Toast.LENGTH_LONG).show();
            finish();
        }
        else if(R1.length()==0 ) {
            FUN.MsgBox("Error al acceder al servidor");
        }
        else{
            XMLParser parser = new XMLParser();

            Document doc = parser.getDomElement(R1);

            String COD="";
            String PIE="";
            String DES="";
            String PRE="";
            String STO="";
            String SEP="";
            String TRA="";
            String T1;
            String T2;
            String T3;
            String T4;
            String T5;
            // Each consulta element overwrites the same variables, so only the last one is shown;
            // with none, every field keeps its empty default.
            NodeList nl = doc.getElementsByTagName("consulta");

            for (int i = 0; i < nl.getLength(); i++) {
                Element e = (Element) nl.item(i);
                COD = parser.getValue(e, "cod");
                PIE = parser.getValue(e, "pie");
                DES = parser.getValue(e, "des");
                PRE = parser.getValue(e, "pre");
                STO = parser.getValue(e, "sto");
                SEP = parser.getValue(e, "sep");
                TRA = parser.getValue(e, "tra");

                T1 = parser.getValue(e, "t1");
                String T1S = parser.getValue(e,"t1s");
                T2 = parser.getValue(e, "t2");
                String T2S = parser.getValue(e,"t2s");
                T3 = parser.getValue(e, "t3");
                String T3S = parser.getValue(e,"t3s");
                T4 = parser.getValue(e, "t4");
                String T4S = parser.getValue(e,"t4s");
                T5 = parser.getValue(e, "t5");
                String T5S = parser.getValue(e,"t5s");



                // The marker "xx" stands for no value and is cleared only for code, PIE and
                // description; PRE, STO, SEP and TRA are shown as received.
                if (COD.compareTo("xx")==0) COD="";
                if (PIE.compareTo("xx")==0) PIE="";
                if (DES.compareTo("xx")==0) DES="";

                if (T1.compareTo("xx")==0) T1="";
                if (T2.compareTo("xx")==0) T2="";
                if (T3.compareTo("xx")==0) T3="";
                if (T4.compareTo("xx")==0) T4="";
                if (T5.compareTo("xx")==0) T5="";

            }//FOR I

            TxtCod.setText(COD);
            TxtPie.setText(PIE);
            TxtDes.setText(DES);
            TxtPre.setText(PRE);
            TxtSto.setText(STO);
            TxtSep.setText(SEP);
            TxtEnt.setText(TRA);

            // The loaded page needs JavaScript; the SuppressLint annotation on onCreate silences
            // the matching warning.
            webview.getSettings().setJavaScriptEnabled(true);
            // Url_STO already ends with "?", so with the values above U ends in
            // "app_stock.php?IDP=123&PIE=A", the same two values sent in the XML request.
            String U= appState.Url_STO+ "IDP=" + appState.STO_ID + "&PIE="+appState.STO_PI;
            webview.loadUrl(U);

        }//RESULTADO CADENA XML



    }//FIN ONCREATE

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so this activity contributes no menu entries.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

}
