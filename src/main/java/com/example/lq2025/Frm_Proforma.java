/*
 * Screen for creating, opening, copying and editing a proforma: a header (series, number, date,
 * tax id, client, payment type, store, account) plus a list of product lines kept on a server
 * through ClsFUN requests. onCreate wires the views and then fills the lines from one source: a
 * copy (COPIAR), an existing record (LOAD) or KOPIAR, chosen by hand-off values in the shared
 * Singleton. Lines live in the static MisItems list, which SelectArrayAdapter renders; its row
 * taps change the line on the server first, then locally, then call SUMAR to recompute the totals.
 * onCmdGua validates the header and saves it, and the record ID it gets back is kept in TxtNum's
 * tag, which delete, void and print read. The ON_CHANGE dirty flag and the enabled state of CmdGua
 * act as shared state: the first decides whether leaving needs confirmation, the second switches
 * the whole screen to read-only.
 */
package com.example.lq2025;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Frm_Proforma extends Activity {
    /**
     * Static adapter bound to MisItems; static so the nested adapter's row handlers can call
     * notifyDataSetChanged on it after changing a line.
     */
    private static ArrayAdapter<mItems> listAdapter;
    ClsFUN FUN;
    /**
     * Process-wide singleton shared with other screens; this activity reads store, account and
     * user lists, permissions and the COT_COPY/COT_LOAD hand-off values from it, and writes
     * STO_ID/STO_PI for the stock screen.
     */
    Singleton session = Singleton.getInstance();
    /**
     * Dirty flag: 1 once anything is edited, 0 after a load, copy, save or reset. Because setText
     * on watched fields also sets it, each loader resets it as its last step, and onBackPressed
     * reads it to decide whether to ask before leaving.
     */
    static int ON_CHANGE=0;
    private mItems[] itemss;
    /**
     * Widgets are static so that static SUMAR and the static adapter class can reach them; they
     * point at the views of the most recently created instance of this screen.
     */
    static ListView MiLista;
    static Spinner CboTiendas,CboEmpCue;
    static Button CmdRuc,CmdCli,CmdSel,CmdAdd,CmdSto,CmdGua,CmdNue,CmdImp,CmdAnu,CmdEli,CmdTip,CmdMnd;
    static EditText TxtSer,TxtNum,TxtFec,TxtRuc,TxtCli,TxtCod,TxtDes,TxtPre,TxtAde,TxtCan,TxtPie,TxtImp,TxtTot,TxtTor;
    /**
     * Both pickers use the same request_code, so FRM_CALL (0 for the client picker, 1 for the
     * product picker) is what tells onActivityResult how to read the returned Intent.
     */
    int request_code = 1,FRM_CALL=0;
    /**
     * Lines of the current document in display order; each entry's StrNUM is its 1-based position
     * and StrIT is the server line identity that row edits and row deletion send back. Static, so
     * it outlives the activity and is shared with the adapter.
     */
    static ArrayList<mItems> MisItems = new ArrayList<mItems>();
    /**
     * Values from the last product pick (list price, stock, pieces, separated quantity), used by
     * onCmdAdd as limits and cleared after a successful add or a reset.
     */
    String STR_PRECIO_ORI="",STR_STOCK_ORI="",STR_SEPARADO="",STR_PIEZAS_ORI="",STR_XML="";
    TextView iLbl_COD,iLbl_DES,iLbl_PRE,iLbl_CAN,iLbl_PIE,iLbl_IMP;
    Button iCmd_EDI,iCmd_ELI;
    CheckBox checkAutomatic;
    @Override
    public Object onRetainNonConfigurationInstance() {
        return itemss;
    }
    /**
     * Divides px by the density scale densityDpi/160 and truncates to int; e.g. 60 on a 320 dpi
     * screen gives 60/2 = 30, and on 480 dpi gives 60/3 = 20. Used for the padding of the edit
     * dialogs.
     */
    public static int convertPixelsToDp(float px, Context context){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return (int) dp;
    }
    /**
     * URL-encodes a parameter value as UTF-8 so that characters such as &, = or spaces in names,
     * quantities or passwords don't split the query. UTF-8 is a charset every Java platform must
     * support, so the checked exception is only rethrown unchecked.
     */
    private static String enc(String s){
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * Binds views and listeners, attaches the adapter to the shared list, switches on automatic
     * numbering, and fills the store and account spinners from the session. After that exactly one
     * of three loaders runs: COT_COPY copies another proforma's lines, otherwise COT_LOAD opens an
     * existing one, otherwise KOPIAR runs; k records whether either hand-off branch ran.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.frm_proforma);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        FUN = new ClsFUN(this);
        CboTiendas = findViewById(R.id.CboPro_Tie);
        CboEmpCue = findViewById(R.id.CboPro_Cue);
        checkAutomatic = findViewById(R.id.ChPro_Aut);
        TxtSer = findViewById(R.id.TxtPro_Ser);
        TxtNum = findViewById(R.id.TxtPro_Num);
        TxtFec = findViewById(R.id.TxtPro_Fec);
        TxtRuc = findViewById(R.id.TxtPro_Ruc);
        TxtCli = findViewById(R.id.TxtPro_Cli);
        TxtSer.setTag("");
        TxtCod = findViewById(R.id.TxtPro_Cod);
        TxtDes = findViewById(R.id.TxtPro_Des);
        TxtPre = findViewById(R.id.TxtPro_Pre);
        TxtCan = findViewById(R.id.TxtPro_Can);
        TxtPie = findViewById(R.id.TxtPro_Pie);
        TxtImp = findViewById(R.id.TxtPro_Imp);
        TxtTot = findViewById(R.id.TxtPro_Tot);
        TxtTor = findViewById(R.id.TxtPro_Tor);
        TxtSer.addTextChangedListener(watcherX);
        TxtNum.addTextChangedListener(watcherX);
        TxtRuc.addTextChangedListener(watcherX);
        TxtCli.addTextChangedListener(watcherX);
        TxtTor.addTextChangedListener(watcherX);
        TxtPre.addTextChangedListener(watcher);
        TxtPie.addTextChangedListener(watcher);
        TxtCan.addTextChangedListener(watcher);

        CmdRuc = findViewById(R.id.CmdPro_Ruc);
        CmdCli = findViewById(R.id.CmdPro_Cli);
        CmdSel = findViewById(R.id.CmdPro_Sel);
        CmdAdd = findViewById(R.id.CmdPro_Add);
        CmdSto = findViewById(R.id.CmdPro_Sto);
        CmdSto.setOnClickListener(onCmdSto);
        CmdGua = findViewById(R.id.CmdPro_Gua);
        CmdGua.setOnClickListener(onCmdGua);
        CmdNue = findViewById(R.id.CmdPro_Nue);
        CmdNue.setOnClickListener(onCmdNue);
        CmdImp = findViewById(R.id.CmdPro_Imp);
        CmdImp.setOnClickListener(onCmdImp);
        CmdAnu = findViewById(R.id.CmdPro_Anu);
        CmdAnu.setOnClickListener(onCmdAnu);
        CmdEli = findViewById(R.id.CmdPro_Eli);
        CmdEli.setOnClickListener(onCmdEli);
        CmdTip = findViewById(R.id.CmdPro_Tip);
        MiLista = findViewById(R.id.LvProforma);
        itemss = (mItems[])getLastNonConfigurationInstance();
        listAdapter = new SelectArrayAdapter(this, MisItems);
        // The list is static and outlives the activity, so it is emptied here to drop lines left
        // over from an earlier instance of this screen.
        MisItems.clear();
        MiLista.setAdapter(listAdapter);

        checkAutomatic.setOnClickListener(onCh);
        CmdRuc.setOnClickListener(onCmdRuc);
        CmdCli.setOnClickListener(onCmdCli);
        CmdSel.setOnClickListener(onCmdPro);
        CmdTip.setOnClickListener(onCmdTip);
        CmdAdd.setOnClickListener(onCmdAdd);
        TxtNum.setTag("");
        TxtCod.setTag("");
        TxtRuc.setTag("");
        CmdImp.setEnabled(false);
        CmdAnu.setEnabled(false);
        CmdEli.setEnabled(false);
        TxtSer.requestFocus();
        TxtFec.setText(session.APK_FE);
        // CHE_SELECCIONAR sets the flag back to 1 right after this; it returns to 0 only when the
        // loader that runs below completes.
        ON_CHANGE=0;
        CHE_SELECCIONAR();
        CmdTip.setText("CREDITO");
        ArrayAdapter<String> adaptador=new ArrayAdapter<String>(this,R.layout.spinner_item,session.L_TIENDAS );
        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CboTiendas.setAdapter(adaptador);
        ArrayAdapter<String> adaptadorC=new ArrayAdapter<String>(this,R.layout.spinner_item,session.L_EMPRESAS );
        adaptadorC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        CboEmpCue.setAdapter(adaptadorC);
        if (session.APK_TIENDA.compareTo("TODOS")!=0){
            CboTiendas.setSelection(session.L_TIENDAS.indexOf(session.APK_TIENDA));
        }
        int k=1;
        // Copy mode loads only the lines; the TxtNum tag is reset so a save is treated as a new
        // record, and both hand-off values are zeroed so the LOAD branch below is skipped and the
        // copy isn't repeated on a later visit.
        if (session.COT_COPY>0){
            COPIAR(session.COT_COPY);
            TxtNum.setTag("");
            session.COT_COPY=0;
            session.COT_LOAD=0;
            ON_CHANGE=0;
            k=0;
        }
        // Opening an existing record puts its ID into TxtNum's tag, so a later save is sent as a
        // modification of that ID.
        if (session.COT_LOAD>0){
            LOAD(session.COT_LOAD);
            TxtNum.setTag(String.valueOf(session.COT_LOAD).trim());
            session.COT_COPY=0;
            session.COT_LOAD=0;
            ON_CHANGE=0;
            k=0;
        }
        // With no hand-off value set, the lines come from the KPY request in KOPIAR.
        if (k==1){
            KOPIAR();
        }
    }
    /**
     * Marks the form dirty on any edit to series, number, tax id, client name or LQ total; it does
     * no calculation.
     */
    TextWatcher watcherX = new TextWatcher() {@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}@Override public void onTextChanged(CharSequence s, int start, int before, int count) {ON_CHANGE=1;}@Override public void afterTextChanged(Editable editable) {}
    };
    /**
     * Recomputes the entry line's amount as pieces × price × quantity whenever price, pieces or
     * quantity changes; e.g. price 2.5, pieces 3 and quantity 4 give 30, written through FUN.FrmD
     * with 3. It rereads all three fields each time, so editing any one of them keeps the amount
     * consistent.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            double PRE=FUN.CDbl(TxtPre.getText().toString().trim() );
            int PIE=FUN.Val(TxtPie.getText().toString().trim());
            int CAN=FUN.Val(TxtCan.getText().toString().trim());
            double IMP=(PIE*PRE)*CAN;
            TxtImp.setText(FUN.FrmD(IMP, 3));
            ON_CHANGE=1;
        }
        @Override public void afterTextChanged(Editable editable) {}
    };
    boolean PREGUNTAR(){
        LinearLayout layout1 = new LinearLayout(this);
        layout1.setOrientation(LinearLayout.VERTICAL);
        layout1.setPaddingRelative(convertPixelsToDp(60,this),0,convertPixelsToDp(60,this),0);
        TextView lblMsg = new TextView(this);
        TextView lblUsu = new TextView(this);
        lblMsg.setTextColor(Color.WHITE);
        lblMsg.setText("En caso de modificar el precio se requiere ingresar el usuario y password");
        lblMsg.setPaddingRelative(0,convertPixelsToDp(40,this),0,convertPixelsToDp(40,this));
        layout1.addView(lblMsg);
        lblUsu.setTextColor(Color.WHITE);
        lblUsu.setText("Usuario");
        layout1.addView(lblUsu);
        final Spinner inputUsu = new Spinner(this);
        ArrayAdapter<String> adaptador=new ArrayAdapter<String>(this,R.layout.spinner_item,session.L_USUARIOS );
        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        inputUsu.setAdapter(adaptador);
        layout1.addView(inputUsu);
        TextView lblPas = new TextView(this);
        final EditText inputPas = new EditText(this);
        lblPas.setTextColor(Color.WHITE);
        lblPas.setText("Password");
        layout1.addView(lblPas);
        inputPas.setText(""); inputPas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout1.addView(inputPas);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Autorizar proceso");
        builder.setView(layout1);
        builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {@Override public void onClick(DialogInterface dialog, int which) {
        }});
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {@Override public void onClick(DialogInterface dialog, int which) {dialog.cancel();}});
        builder.show();
        return false;
    }
    /**
     * Fetches the header of proforma id with a LOD request, shows it, loads the lines through
     * COPIAR and sets button states from permissions, the StrAN flag and ownership. An empty reply
     * shows an error and returns with the form untouched; either of the two disabled-user replies
     * closes the screen.
     */
    void LOAD(final int id) {
        final String StrID=String.valueOf(id).trim();
        String XML_DATA=FUN.GetURL("LOD","P2="+StrID);
        if (XML_DATA.length()==0){FUN.MsgBox("Error al acceder al servidor");return;}
        if (XML_DATA.compareTo("USU_NH")==0 || XML_DATA.compareTo("USU_NP")==0){FUN.MsgBox("Usuario no habilitado");finish();return;}
        XMLParser parser = new XMLParser();
        Document doc = parser.getDomElement(XML_DATA);
        String StrSE="",StrNU="",StrFE="",StrRU="",StrCL="",StrTR="",StrTP="",StrMN="",StrMO="",StrAN="",StrLO="",StrCUE="",StrUSU="";
        // Each "p" element overwrites the header strings, so with several elements the last one
        // wins, and with none every value stays empty.
        NodeList nl = doc.getElementsByTagName("p");
        for(int i = 0; i < nl.getLength(); i++){
            Element e = (Element) nl.item(i);
            StrSE = parser.getValue(e, "ser");
            StrNU = parser.getValue(e, "num");
            StrFE = parser.getValue(e, "fec");
            StrRU = parser.getValue(e, "ruc");
            StrCL = parser.getValue(e, "cli");
            StrTR = parser.getValue(e, "tor");
            StrTP = parser.getValue(e, "tip");
            StrMN = parser.getValue(e, "mnd");
            StrMO = parser.getValue(e, "mod");
            StrAN = parser.getValue(e, "anu");
            StrLO = parser.getValue(e, "loc");
            StrCUE = parser.getValue(e, "cue");
            StrUSU = parser.getValue(e, "usu");
            // The server sends "xx" for an empty field; it becomes "" or a default: type "CO",
            // currency "S", and "S" for StrAN. A missing StrAN therefore counts as "S", which
            // disables every action further down.
            if (StrNU.compareTo("xx")==0){StrNU="";}
            if (StrFE.compareTo("xx")==0){StrFE="";}
            if (StrRU.compareTo("xx")==0){StrRU="";}
            if (StrCL.compareTo("xx")==0){StrCL="";}
            if (StrTP.compareTo("xx")==0){StrTP="CO";}
            if (StrMN.compareTo("xx")==0){StrMN="S";}
            if (StrMO.compareTo("xx")==0){StrMO="";}
            if (StrAN.compareTo("xx")==0){StrAN="S";}
            if (StrLO.compareTo("xx")==0){StrLO="";}
            if (StrCUE.compareTo("xx")==0){StrCUE="";}
            if (StrUSU.compareTo("xx")==0){StrUSU="";}
        }
        String StrTP1;
        // Only "CO" is shown as CONTADO; any other code, including an empty one, is shown as
        // CREDITO. onCmdGua sends back the first two letters of the label, so the codes round-trip
        // as "CO" and "CR".
        if (StrTP.compareTo("CO")==0){StrTP1="CONTADO";}else{StrTP1="CREDITO";}
        if (StrMN.compareTo("S")==0){}
        // TxtNum's tag holds the record ID that onCmdGua, onCmdEli, onCmdAnu and onCmdImp read; it
        // is set before the lines are loaded.
        TxtNum.setTag(StrID);
        TxtSer.setText(StrSE);
        TxtNum.setText(StrNU);
        // COPIAR replaces MisItems with this record's lines and recomputes the totals using the
        // same ID.
        COPIAR(id);
        TxtFec.setText(StrFE);
        TxtRuc.setText(StrRU);
        TxtCli.setText(StrCL);
        TxtTor.setText(StrTR);
        CmdTip.setText(StrTP1);
        CmdGua.setText("Modificar");
        // Button states are built in layers: everything is disabled, then enabled per session
        // permission; then StrAN "S" disables all four, otherwise print is enabled; last, a record
        // saved by another user (StrUSU differs from APK_LQ_USER_ID) disables all four whatever
        // came before. Example: APK_MOD=1, StrAN "N", same user leaves Modify and Print enabled.
        CmdGua.setEnabled(false);CmdImp.setEnabled(false);CmdAnu.setEnabled(false);CmdEli.setEnabled(false);
        CboTiendas.setSelection(session.L_TIENDAS.indexOf(StrLO));
        CboEmpCue.setSelection(session.L_EMPRESAS.indexOf(StrCUE));
        if (session.APK_MOD==1){CmdGua.setEnabled(true);}
        if (session.APK_ANU==1){CmdAnu.setEnabled(true);}
        if (session.APK_ELI==1){CmdEli.setEnabled(true);}
        if (StrAN.compareTo("S")==0){CmdGua.setEnabled(false);CmdImp.setEnabled(false);CmdAnu.setEnabled(false);CmdEli.setEnabled(false);}else{CmdImp.setEnabled(true);}
        if (session.APK_LQ_USER_ID.compareTo(StrUSU)!=0){CmdGua.setEnabled(false);CmdAnu.setEnabled(false);CmdEli.setEnabled(false);CmdImp.setEnabled(false);}
        // Reset last because every setText above fired watcherX.
        ON_CHANGE=0;
    }
    /**
     * Requests KPY with the value of FUN.GetFecHorL() and replaces MisItems with the returned "z"
     * elements; unlike COPIAR, an "xx" line identity becomes "" rather than "0". Either
     * disabled-user reply closes the screen.
     */
    void KOPIAR(){
        String XML_DATA=FUN.GetURL("KPY","P2="+FUN.GetFecHorL());
        if (XML_DATA.length()==0){FUN.MsgBox("Error al copiar");return;}
        if (XML_DATA.compareTo("USU_NH")==0 || XML_DATA.compareTo("USU_NP")==0){FUN.MsgBox("Usuario no habilitado");finish();return;}

        MisItems.clear();
        XMLParser parser = new XMLParser();
        Document doc = parser.getDomElement(XML_DATA);
        String StrID,StrDE,StrPR,StrCA,StrPI,StrIM,StrCX,StrCO;
        int CXX=0;
        NodeList nl = doc.getElementsByTagName("z");
        for(int i = 0; i < nl.getLength(); i++){
            Element e = (Element) nl.item(i);
            // CXX counts elements from 1 and becomes StrNUM, so the third element is shown as row
            // "3".
            CXX=CXX+1;
            StrID = parser.getValue(e, "id");
            StrCA = parser.getValue(e, "ca");
            StrPR = parser.getValue(e, "pr");
            StrPI = parser.getValue(e, "pi");
            StrIM = parser.getValue(e, "im");
            StrCO = parser.getValue(e, "co");
            StrDE = parser.getValue(e, "de");
            StrCX = parser.getValue(e, "cx");
            if (StrDE.compareTo("xx")==0){StrDE="";}
            if (StrCO.compareTo("xx")==0){StrCO="";}
            if (StrCX.compareTo("xx")==0){StrCX="";}
            // Argument order is ID, code, description, quantity, pieces, price, amount, then the
            // "cx" value stored as StrIT, then the row number.
            MisItems.add(new mItems(StrID, StrCO, StrDE, StrCA, StrPI, StrPR, StrIM, StrCX, String.valueOf(CXX).trim()));
        }
        // Setting the adapter again makes the list view show the replaced contents.
        MiLista.setAdapter(listAdapter);
        // SUMAR writes TxtTor, which fires watcherX, so the dirty flag is reset after it.
        SUMAR(this);
        ON_CHANGE=0;
    }
    /**
     * Same parsing as KOPIAR, but for the lines of a given proforma via a CPY request; used by
     * LOAD and by copy mode in onCreate.
     */
    void COPIAR(final int id){
        String XML_DATA=FUN.GetURL("CPY","P2="+String.valueOf(id).trim());
        if (XML_DATA.length()==0){FUN.MsgBox("Error al copiar");return;}
        if (XML_DATA.compareTo("USU_NH")==0 || XML_DATA.compareTo("USU_NP")==0){FUN.MsgBox("Usuario no habilitado");finish();return;}

        MisItems.clear();
        XMLParser parser = new XMLParser();
        Document doc = parser.getDomElement(XML_DATA);
        String StrID,StrDE,StrPR,StrCA,StrPI,StrIM,StrCX,StrCO;
        int CXX=0;
        NodeList nl = doc.getElementsByTagName("z");
        for(int i = 0; i < nl.getLength(); i++){
            Element e = (Element) nl.item(i);
            CXX=CXX+1;
            StrID = parser.getValue(e, "id");
            StrCA = parser.getValue(e, "ca");
            StrPR = parser.getValue(e, "pr");
            StrPI = parser.getValue(e, "pi");
            StrIM = parser.getValue(e, "im");
            StrCO = parser.getValue(e, "co");
            StrDE = parser.getValue(e, "de");
            StrCX = parser.getValue(e, "cx");
            if (StrDE.compareTo("xx")==0){StrDE="";}
            if (StrCO.compareTo("xx")==0){StrCO="";}
            // Here a missing line identity becomes "0" instead of "".
            if (StrCX.compareTo("xx")==0){StrCX="0";}
            MisItems.add(new mItems(StrID, StrCO, StrDE, StrCA, StrPI, StrPR, StrIM, StrCX, String.valueOf(CXX).trim()));
        }
        MiLista.setAdapter(listAdapter);
        SUMAR(this);
        ON_CHANGE=0;
    }
    /**
     * Turns automatic numbering on as if the box were checked: saves "series-number" in TxtSer's
     * tag (e.g. "1-25", or "-" when both are empty), then clears and disables both fields with the
     * back2 background. onCh's unchecked branch restores the fields from that tag.
     */
    void CHE_SELECCIONAR(){
        ON_CHANGE=1;
        checkAutomatic.setChecked(true);
        TxtSer.setTag(TxtSer.getText().toString().trim()+"-"+TxtNum.getText().toString().trim());
        TxtSer.setText("");TxtNum.setText("");
        TxtSer.setEnabled(false);TxtNum.setEnabled(false);
        TxtSer.setBackgroundDrawable(getResources().getDrawable(R.drawable.back2));
        TxtNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.back2));
    }
    /**
     * When CmdGua is disabled (read-only record, or after voiding or deleting), the screen closes
     * at once; otherwise confirmation is asked only when ON_CHANGE is 1. Both exit paths use the
     * right-slide transition.
     */
    @Override
    public void onBackPressed() {
        if(!CmdGua.isEnabled()){
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            this.finish();
            return;
        }
        if(ON_CHANGE==1){
            AlertDialog.Builder MsgBox = new AlertDialog.Builder(this);
            MsgBox.setMessage("¿Esta seguro que desea salir?").setTitle("AppProformas").setPositiveButton("Si", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);Frm_Proforma.this.finish();}
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }
            });
            MsgBox.create();MsgBox.show();
        }else{overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);this.finish();}
    }
    /**
     * Deletes the loaded proforma after confirmation, in two requests: a VM check stops on a
     * disabled user, no authorization, an empty reply, or one of COB, VE, GR or GI, each with its
     * own message; then ELI. Only an "OK" reply disables all four actions and clears the dirty
     * flag.
     */
    public View.OnClickListener onCmdEli = new View.OnClickListener() {
        public void onClick(View v) {ON_CHANGE=1;
            // A new, unsaved document has an empty tag, which gives 0 and is refused here.
            final String StrID=FUN.Val_(TxtNum.getTag().toString());
            if (FUN.Val(StrID)==0){FUN.MsgBox("No se puede determinar el ID del registro activo");TxtSer.requestFocus();return;}
            String StrPREGUNTA="¿Esta seguro que desea Eliminar?";
            AlertDialog.Builder MsgBox = new AlertDialog.Builder(Frm_Proforma.this);
            MsgBox.setMessage(StrPREGUNTA).setTitle("AppProformas").setPositiveButton("Si", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    String R;
                    if (FUN.Val(StrID)>0){
                        R = FUN.GetURL("VM", "P2="+StrID);
                        if (R.compareTo("USU_NH")==0 || R.compareTo("USU_NP")==0){Toast.makeText(Frm_Proforma.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();finish();return;}
                        if (R.compareTo("USU_NO_AUT")==0){FUN.MsgBox("Usuario no autorizado para eliminar");return;}
                        if (R.length()==0){FUN.MsgBox("Error al momento de validar el proceso de eliminar");return;}
                        if (R.compareTo("COB")==0){FUN.MsgBox("El presente registro esta relacionado a uno o mas cobros. NO SE PUEDE ELIMINAR");TxtSer.requestFocus();return;}
                        if (R.compareTo("VE")==0){FUN.MsgBox("El presente registro esta relacionado a una venta. NO SE PUEDE ELIMINAR");TxtSer.requestFocus();return;}
                        if (R.compareTo("GR")==0){FUN.MsgBox("El presente registro esta relacionado a una guia de remision. NO SE PUEDE ELIMINAR");TxtSer.requestFocus();return;}
                        if (R.compareTo("GI")==0){FUN.MsgBox("El presente registro esta relacionado a una guia de interna. NO SE PUEDE ELIMINAR");TxtSer.requestFocus();return;}
                    }
                    R = FUN.GetURL("ELI", "P2="+StrID);
                    if (R.compareTo("USU_NH")==0 || R.compareTo("USU_NP")==0){Toast.makeText(Frm_Proforma.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();finish();return;}
                    if (R.length()==0){FUN.MsgBox("Error al momento de eliminar");return;}
                    // "TIE" from ELI means access is restricted and nothing changes on screen.
                    if (R.compareTo("TIE")==0){FUN.MsgBox("Acceso restringido. Consulte con el administrador del sistema");return;}
                    if (R.compareTo("OK")==0){CmdGua.setEnabled(false);CmdEli.setEnabled(false);CmdAnu.setEnabled(false);CmdImp.setEnabled(false);FUN.MsgBox("El registro ha sido eliminado");ON_CHANGE=0;}
                    else{FUN.MsgBox("Error al momento de eliminar");return;}
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }
            });
            MsgBox.create();MsgBox.show();
        }
    };
    /**
     * Voids the loaded proforma with the same two-step pattern as delete: the VM check with the
     * same blocking replies, then an ANU request, where "OK" disables all four actions.
     */
    public View.OnClickListener onCmdAnu = new View.OnClickListener() {
        public void onClick(View v) {ON_CHANGE=1;
            final String StrID=FUN.Val_(TxtNum.getTag().toString());
            if (FUN.Val(StrID)==0){FUN.MsgBox("No se puede determinar el ID del registro activo");TxtNum.requestFocus();return;}
            String StrPREGUNTA="¿Esta seguro que desea Anular?";
            AlertDialog.Builder MsgBox = new AlertDialog.Builder(Frm_Proforma.this);
            MsgBox.setMessage(StrPREGUNTA).setTitle("AppProformas").setPositiveButton("Si", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    String R;
                    if (FUN.Val(StrID)>0){
                        R = FUN.GetURL("VM", "P2="+StrID);
                        if (R.compareTo("USU_NH")==0 || R.compareTo("USU_NP")==0){Toast.makeText(Frm_Proforma.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();finish();return;}
                        if (R.compareTo("USU_NO_AUT")==0){FUN.MsgBox("Usuario no autorizado para anular");return;}
                        if (R.length()==0){FUN.MsgBox("Error al momento de validar el proceso de anular");return;}
                        if (R.compareTo("COB")==0){FUN.MsgBox("El presente registro esta relacionado a uno o mas cobros. NO SE PUEDE ANULAR");TxtSer.requestFocus();return;}
                        if (R.compareTo("VE")==0){FUN.MsgBox("El presente registro esta relacionado a una venta. NO SE PUEDE ANULAR");TxtSer.requestFocus();return;}
                        if (R.compareTo("GR")==0){FUN.MsgBox("El presente registro esta relacionado a una guia de remision. NO SE PUEDE ANULAR");TxtSer.requestFocus();return;}
                        if (R.compareTo("GI")==0){FUN.MsgBox("El presente registro esta relacionado a una guia de interna. NO SE PUEDE ANULAR");TxtSer.requestFocus();return;}
                    }
                    R = FUN.GetURL("ANU", "P2="+StrID);
                    if (R.compareTo("USU_NH")==0 || R.compareTo("USU_NP")==0){Toast.makeText(Frm_Proforma.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();finish();return;}
                    if (R.length()==0){FUN.MsgBox("Error al momento de anular");return;}
                    if (R.compareTo("TIE")==0){FUN.MsgBox("Acceso restringido. Consulte con el administrador del sistema");return;}
                    if (R.compareTo("OK")==0){CmdGua.setEnabled(false);CmdEli.setEnabled(false);CmdAnu.setEnabled(false);CmdImp.setEnabled(false);FUN.MsgBox("El registro ha sido anulado");ON_CHANGE=0;}
                    else{FUN.MsgBox("Error al momento de anular");return;}
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }
            });
            MsgBox.create();MsgBox.show();
        }
    };
    /**
     * Returns false when another line (different StrIT) for the same product ID has the same piece
     * count, and true otherwise, including for an empty list. Example: lines (IT 5, product 12,
     * pieces 3) and (IT 7, product 12, pieces 3) make ALTER_OK(c, "5", "12", "3") false because of
     * IT 7. Values are compared after FUN.Val.
     */
    static boolean ALTER_OK(final Context c,final String StrIT,final String IdPro,final String Pie){
        ClsFUN FUN  = new ClsFUN(c);
        for(int i = 0; i < MisItems.size(); i++){
            if (FUN.Val(MisItems.get(i).StrIT)!=FUN.Val(StrIT) && FUN.Val(MisItems.get(i).StrID)==FUN.Val(IdPro)  ){
                if (FUN.Val(MisItems.get(i).StrPIE)==FUN.Val(Pie)){return false;}
            }
        }
        return true;
    }
    /**
     * Adds the StrIMP of all lines via FUN.CDbl and writes the same total into both TxtTot and
     * TxtTor; an empty list gives 0. Any manual LQ total is overwritten, so right after this call
     * onCmdGua's rule that TxtTor may not exceed TxtTot holds.
     */
    static void SUMAR(final Context c){
        ClsFUN FUN  = new ClsFUN(c);
        double T=0;
        for(int i = 0; i < MisItems.size(); i++){T=T+FUN.CDbl( MisItems.get(i).StrIMP );}
        TxtTot.setText(FUN.FrmD(T, 2));
        TxtTor.setText(FUN.FrmD(T, 2));
    }
    /**
     * One line of the document; every value is kept as the string received or typed, and numeric
     * uses parse it again each time.
     */
    private static class mItems{
        public String StrIT="";
        public String StrID="";
        public String StrCOD="";
        public String StrDES="";
        public String StrCAN="";
        public String StrPIE="";
        public String StrPRE="";
        public String StrIMP="";
        public String StrNUM="";
        public mItems(String ID, String COD, String DES, String CAN, String PIE, String PRE, String IMP, String IT, String NUM) {
            this.StrID=ID;this.StrCOD=COD;this.StrDES=DES;this.StrCAN=CAN;this.StrPIE=PIE;this.StrPRE=PRE;this.StrIMP=IMP;this.StrIT=IT;this.StrNUM=NUM;}
        /**
         * The text an ArrayAdapter would show by default is the product ID; getView below fills
         * the rows itself.
         */
        @Override
        public String toString() {return StrID;   }
        }
    /**
     * Row view references cached in the row's tag so recycled rows skip findViewById. The
     * constructor takes CAN before PIE, and the call in getView passes them in that order.
     */
    private static class SelectViewHolder {
        public TextView LblCOD;
        public TextView LblDES;
        public TextView LblCAN;
        public TextView LblPRE;
        public TextView LblPIE;
        public TextView LblIMP;
        public Button CmdELI;
        public TextView LblNUM;
        public SelectViewHolder(TextView COD, TextView DES, TextView CAN,TextView PIE, TextView PRE, TextView IMP, Button ELI, TextView NUM ) {
            this.LblCOD = COD;this.LblDES = DES;this.LblCAN = CAN;this.LblPRE = PRE;this.LblPIE = PIE;this.LblIMP = IMP;this.CmdELI = ELI;this.LblNUM = NUM;
        }
    }
    /**
     * Renders MisItems rows and attaches handlers to each one: a delete button, and taps on
     * quantity, pieces and price that open dialogs which update the server first and the local
     * line second. Every handler does nothing unless CmdGua is enabled, so a read-only record
     * can't be edited from the list.
     */
    private static class SelectArrayAdapter extends ArrayAdapter<mItems> {
        private LayoutInflater inflater;Context contextt;
        public SelectArrayAdapter(Context context, List<mItems> itemList) {
            super(context, R.layout.item_proforma, R.id.txt_c_cod, itemList); inflater = LayoutInflater.from(context);contextt = context; }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final mItems StrItem = getItem(position);
            final ClsFUN fun  = new ClsFUN(contextt);
            // The position captured for delete; after a removal the list is renumbered and
            // notifyDataSetChanged rebinds the rows, so each handler gets the current position
            // again.
            final int POS=position;
            final TextView LblCOD, LblDES, LblCAN, LblPIE, LblPRE, LblIMP, LblNUM;
            final Button CmdELI;
            // A fresh row is inflated and its holder stored; a recycled row reuses the holder, and
            // the listeners are replaced on every bind so they act on the item now shown.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_proforma, null);
                LblCOD = convertView.findViewById(R.id.txt_c_cod);
                LblDES = convertView.findViewById(R.id.txt_c_des);
                LblCAN = convertView.findViewById(R.id.txt_c_can);
                LblPIE = convertView.findViewById(R.id.txt_c_pie);
                LblPRE = convertView.findViewById(R.id.txt_c_pre);
                LblIMP = convertView.findViewById(R.id.txt_c_imp);
                CmdELI = convertView.findViewById(R.id.cmd_c_eli);
                LblNUM = convertView.findViewById(R.id.txt_c_num);
                convertView.setTag(new SelectViewHolder(LblCOD, LblDES, LblCAN,LblPIE,  LblPRE, LblIMP, CmdELI, LblNUM));
            } else {
                SelectViewHolder viewHolder = (SelectViewHolder) convertView.getTag();
                LblCOD = viewHolder.LblCOD;
                LblDES = viewHolder.LblDES;
                LblCAN = viewHolder.LblCAN;LblPIE = viewHolder.LblPIE;LblPRE = viewHolder.LblPRE;LblIMP = viewHolder.LblIMP;
                CmdELI = viewHolder.CmdELI;
                LblNUM = viewHolder.LblNUM;
            }
            LblCOD.setText(StrItem.StrCOD);
            LblDES.setText(StrItem.StrDES);
            LblCAN.setText(StrItem.StrCAN);
            LblPIE.setText(StrItem.StrPIE);
            LblPRE.setText(StrItem.StrPRE);
            LblIMP.setText(StrItem.StrIMP);
            LblNUM.setText(StrItem.StrNUM);

            // Sends a KIL request with the line's StrIT; on "OK" the row is removed at its
            // position, the rest renumbered 1..n, the list refreshed and the totals recomputed.
            // Removing row 2 of 3 leaves rows numbered 1 and 2. Any other reply is shown together
            // with StrIT.
            CmdELI.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {if (!CmdGua.isEnabled()){return;}  ON_CHANGE=1;
                    String R=fun.GetURL("KIL", "P2="+StrItem.StrIT);
                    if (R.compareTo("USU_NH")==0 || R.compareTo("USU_NP")==0){Toast.makeText(contextt, "Usuario no habilitado", Toast.LENGTH_LONG).show();((Activity)contextt).finish();return;}
                    if (R.compareTo("OK")==0){
                        MisItems.remove(POS);
                        for(int i = 0; i < MisItems.size(); i++){ MisItems.get(i).StrNUM=String.valueOf(i+1);   }
                        listAdapter.notifyDataSetChanged();
                        SUMAR(contextt);
                    }else{ fun.MsgBox("Item no registrado" + StrItem.StrIT + " // " + R); }
                }
            });


            // Before the quantity dialog opens, the GET_STOCK_JUN request for this line's StrIT
            // and pieces is made, and its reply is shown in the dialog's message.
            LblCAN.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!CmdGua.isEnabled()){return;}  ON_CHANGE=1;
                    LinearLayout layout1 = new LinearLayout(contextt);
                    layout1.setOrientation(LinearLayout.VERTICAL);
                    layout1.setPaddingRelative(convertPixelsToDp(60,contextt),0,convertPixelsToDp(60,contextt),0);
                    TextView lblCan = new TextView(contextt);
                    final EditText input = new EditText(contextt);
                    lblCan.setTextColor(Color.WHITE);lblCan.setText("Cantidad");layout1.addView(lblCan);input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);input.setSelectAllOnFocus(true);input.setText(StrItem.StrCAN);layout1.addView(input);
                    String RR=fun.GetURL("GET_STOCK_JUN", "P2="+StrItem.StrIT+"&P3="+StrItem.StrPIE);
                    TextView lblMsg = new TextView(contextt);
                    TextView lblUsu = new TextView(contextt);
                    lblMsg.setTextColor(Color.WHITE);
                    lblMsg.setText("En caso de modificar la cantidad se requiere ingresar el usuario y password. El stock menos separado actual es : "+RR);
                    lblMsg.setPaddingRelative(0,convertPixelsToDp(40,contextt),0,convertPixelsToDp(40,contextt));
                    layout1.addView(lblMsg);
                    lblUsu.setTextColor(Color.WHITE);
                    lblUsu.setText("Usuario");
                    layout1.addView(lblUsu);
                    Singleton session = Singleton.getInstance();
                    final Spinner inputUsu = new Spinner(contextt);
                    ArrayAdapter<String> adaptador=new ArrayAdapter<String>(contextt,R.layout.spinner_item,session.L_USUARIOS );
                    adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    inputUsu.setAdapter(adaptador);
                    layout1.addView(inputUsu);
                    TextView lblPas = new TextView(contextt);
                    final EditText inputPas = new EditText(contextt);
                    lblPas.setTextColor(Color.WHITE);
                    lblPas.setText("Password");
                    layout1.addView(lblPas);
                    inputPas.setText(""); inputPas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    layout1.addView(inputPas);
                    AlertDialog.Builder builder = new AlertDialog.Builder(contextt);
                    builder.setTitle("Modificar cantidad (" + StrItem.StrCAN + ")");
                    builder.setView(layout1);
                    builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {@Override public void onClick(DialogInterface dialog, int which) {
                        // Raising the quantity above the current value sets P8 to "1" and requires
                        // both user and password to be non-empty; equal or lower sends "0".
                        // Example: 5 to 6 needs credentials, 5 to 4 does not. The original
                        // quantity goes as P7.
                        String strREQ_VAL="0";
                        Double CanOri=fun.CDbl(StrItem.StrCAN, 0);
                        Double CanNue=fun.CDbl(input.getText().toString());
                        String strUsu=inputUsu.getSelectedItem().toString();
                        String strPas=inputPas.getText().toString().trim();
                        if (CanOri < CanNue){
                            strREQ_VAL="1";
                            if (strUsu.length()==0 || strPas.length()==0){
                                fun.MsgBox("Para asignar una cantidad mayor se requiere ingresar el usuario y password");
                                return;
                            }
                        }
                        // Expected amount sent as P4 is new quantity × pieces × price; e.g. 6 × 3
                        // × 2.5 = 45.
                        String StrIMP_EX=fun.FrmD ( fun.Val( input.getText().toString() ) * fun.Val( StrItem.StrPIE ) * fun.CDbl(StrItem.StrPRE) ,3);
                        String R=fun.GetURL("MCAN_2021", "P2="+enc(StrItem.StrIT)+"&P3="+enc(input.getText().toString())+"&P4="+enc(StrIMP_EX)+"&P5="+enc(strUsu)+"&P6="+enc(strPas)+"&P7="+enc(StrItem.StrCAN)+"&P8="+strREQ_VAL);
                        if (R.length()==0){fun.MsgBox("Error al momento de intentar modificar la cantidad");return;}
                        // The reply is split on a literal "|", quoted because split takes a regex
                        // in which | means alternation. Field 1 is the status: "MS" shows field 2,
                        // "OK" applies the change. Example: "1|OK" splits into ["1","OK"].
                        String separador = Pattern.quote("|");String[] p = R.split(separador);
                        if (p.length>2 && p[1].compareTo("MS")==0){fun.MsgBox(p[2]);return;}
                        if (p.length>1 && p[1].compareTo("OK")==0){
                            // The local line changes only after the server's OK; the amount is
                            // recomputed from the stored values, then the list and totals are
                            // refreshed.
                            StrItem. StrCAN=fun.Val_(input.getText().toString());
                            StrItem.StrIMP=fun.FrmD(fun.Val(StrItem.StrCAN)*fun.Val(StrItem.StrPIE)*fun.CDbl(StrItem.StrPRE),3 );
                            listAdapter.notifyDataSetChanged();
                            SUMAR(contextt);
                        }else{fun.MsgBox("Error desconocido al intentar modificar la cantidad");return;}
                    }});
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {@Override public void onClick(DialogInterface dialog, int which) {dialog.cancel();}});
                    builder.show();
                   }
            });

            // Same flow as quantity, via MPIE_2021: raising the piece count requires user and
            // password, and the expected amount uses the new pieces.
            LblPIE.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!CmdGua.isEnabled()){return;}  ON_CHANGE=1;
                    LinearLayout layout1 = new LinearLayout(contextt);
                    layout1.setOrientation(LinearLayout.VERTICAL);
                    layout1.setPaddingRelative(convertPixelsToDp(60,contextt),0,convertPixelsToDp(60,contextt),0);
                    TextView lblPie = new TextView(contextt);
                    final EditText input = new EditText(contextt);
                    lblPie.setTextColor(Color.WHITE);lblPie.setText("Piezas");layout1.addView(lblPie);input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);input.setSelectAllOnFocus(true);input.setText(StrItem.StrPIE);layout1.addView(input);
                    TextView lblMsg = new TextView(contextt);
                    TextView lblUsu = new TextView(contextt);
                    lblMsg.setTextColor(Color.WHITE);
                    lblMsg.setText("En caso de modificar la cantidad de piezas se requiere ingresar el usuario y password");
                    lblMsg.setPaddingRelative(0,convertPixelsToDp(40,contextt),0,convertPixelsToDp(40,contextt));
                    layout1.addView(lblMsg);
                    lblUsu.setTextColor(Color.WHITE);
                    lblUsu.setText("Usuario");
                    layout1.addView(lblUsu);
                    Singleton session = Singleton.getInstance();
                    final Spinner inputUsu = new Spinner(contextt);
                    ArrayAdapter<String> adaptador=new ArrayAdapter<String>(contextt,R.layout.spinner_item,session.L_USUARIOS );
                    adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    inputUsu.setAdapter(adaptador);
                    layout1.addView(inputUsu);
                    TextView lblPas = new TextView(contextt);
                    final EditText inputPas = new EditText(contextt);
                    lblPas.setTextColor(Color.WHITE);
                    lblPas.setText("Password");
                    layout1.addView(lblPas);
                    inputPas.setText(""); inputPas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    layout1.addView(inputPas);
                    AlertDialog.Builder builder = new AlertDialog.Builder(contextt);
                    builder.setTitle("Modificar cantidad de piezas (" + StrItem.StrPIE + ")");
                    builder.setView(layout1);
                    builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {@Override public void onClick(DialogInterface dialog, int which) {
                        String strREQ_VAL="0";
                        Double PieOri=fun.CDbl(StrItem.StrPIE, 0);
                        Double PieNue=fun.CDbl(input.getText().toString());
                        String strUsu=inputUsu.getSelectedItem().toString();
                        String strPas=inputPas.getText().toString().trim();
                        if (PieOri < PieNue){
                            strREQ_VAL="1";
                            if (strUsu.length()==0 || strPas.length()==0){
                                fun.MsgBox("Para asignar una cantidad de piezas mayor se requiere ingresar el usuario y password");
                                return;
                            }
                        }
                        // New pieces × quantity × price, e.g. 4 × 6 × 2.5 = 60.
                        String StrIMP_EX=fun.FrmD ( fun.Val( input.getText().toString() ) * fun.Val( StrItem.StrCAN ) * fun.CDbl(StrItem.StrPRE) ,3);
                        String R=fun.GetURL("MPIE_2021", "P2="+enc(StrItem.StrIT)+"&P3="+enc(input.getText().toString())+"&P4="+enc(StrIMP_EX)+"&P5="+enc(strUsu)+"&P6="+enc(strPas)+"&P7="+enc(StrItem.StrPIE)+"&P8="+strREQ_VAL);
                        if (R.length()==0){fun.MsgBox("Error al momento de intentar modificar la cantidad de piezas");return;}
                        String separador = Pattern.quote("|");String[] p = R.split(separador);
                        if (p.length>2 && p[1].compareTo("MS")==0){fun.MsgBox(p[2]);return;}
                        if (p.length>1 && p[1].compareTo("OK")==0){
                            StrItem.StrPIE=fun.Val_(input.getText().toString());
                            StrItem.StrIMP=fun.FrmD(fun.Val(StrItem.StrCAN)*fun.Val(StrItem.StrPIE)*fun.CDbl(StrItem.StrPRE),3 );
                            listAdapter.notifyDataSetChanged();
                            SUMAR(contextt);
                        }else{fun.MsgBox("Error desconocido al intentar modificar la cantidad de piezas");return;}
                    }});
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {@Override public void onClick(DialogInterface dialog, int which) {dialog.cancel();}});
                    builder.show();
                   }
            });


            // Same flow via MP_2021, but here lowering the price needs credentials: 10 to 9 sets
            // P8 to "1", 10 to 11 sends "0".
            LblPRE.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!CmdGua.isEnabled()){return;}  ON_CHANGE=1;
                    LinearLayout layout1 = new LinearLayout(contextt);
                    layout1.setOrientation(LinearLayout.VERTICAL);
                    layout1.setPaddingRelative(convertPixelsToDp(60,contextt),0,convertPixelsToDp(60,contextt),0);
                    TextView lblPre = new TextView(contextt);
                    final EditText input = new EditText(contextt);
                    lblPre.setTextColor(Color.WHITE);lblPre.setText("Precio");layout1.addView(lblPre);input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);input.setSelectAllOnFocus(true);input.setText(StrItem.StrPRE);layout1.addView(input);
                    TextView lblMsg = new TextView(contextt);
                    TextView lblUsu = new TextView(contextt);
                    lblMsg.setTextColor(Color.WHITE);
                    lblMsg.setText("En caso de modificar el precio se requiere ingresar el usuario y password");
                    lblMsg.setPaddingRelative(0,convertPixelsToDp(40,contextt),0,convertPixelsToDp(40,contextt));
                    layout1.addView(lblMsg);
                    lblUsu.setTextColor(Color.WHITE);
                    lblUsu.setText("Usuario");
                    layout1.addView(lblUsu);
                    Singleton session = Singleton.getInstance();
                    final Spinner inputUsu = new Spinner(contextt);
                    ArrayAdapter<String> adaptador=new ArrayAdapter<String>(contextt,R.layout.spinner_item,session.L_USUARIOS );
                    adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    inputUsu.setAdapter(adaptador);
                    layout1.addView(inputUsu);
                    TextView lblPas = new TextView(contextt);
                    final EditText inputPas = new EditText(contextt);
                    lblPas.setTextColor(Color.WHITE);
                    lblPas.setText("Password");
                    layout1.addView(lblPas);
                    inputPas.setText(""); inputPas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    layout1.addView(inputPas);
                    AlertDialog.Builder builder = new AlertDialog.Builder(contextt);
                    builder.setTitle("Modificar precio  (" + StrItem.StrPRE + ")");
                    builder.setView(layout1);
                    builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {@Override public void onClick(DialogInterface dialog, int which) {
                        String strREQ_VAL="0";
                        Double PreOri=fun.CDbl(StrItem.StrPRE, 3);
                        Double PreNue=fun.CDbl(input.getText().toString());
                        String strUsu=inputUsu.getSelectedItem().toString();
                        String strPas=inputPas.getText().toString().trim();
                        if (PreOri > PreNue){
                            strREQ_VAL="1";
                            if (strUsu.length()==0 || strPas.length()==0){
                                fun.MsgBox("Para asignar un precio menor se requiere ingresar el usuario y password");
                                return;
                            }
                        }
                        // Expected amount with the new price: quantity × pieces × new price.
                        String StrIMP_EX=fun.FrmD ( fun.Val( StrItem.StrCAN ) * fun.Val( StrItem.StrPIE ) * fun.CDbl(input.getText().toString()) ,3);
                        String R=fun.GetURL("MP_2021"  , "P2="+enc(StrItem.StrIT)+"&P3="+enc(input.getText().toString())+"&P4="+enc(StrIMP_EX)+"&P5="+enc(strUsu)+"&P6="+enc(strPas)+"&P7="+enc(StrItem.StrPRE)+"&P8="+strREQ_VAL);
                        if (R.length()==0){fun.MsgBox("Error al momento de intentar modificar el precio");return;}
                        String separador = Pattern.quote("|");String[] p = R.split(separador);
                        if (p.length>2 && p[1].compareTo("MS")==0){fun.MsgBox(p[2]);return;}
                        if (p.length>1 && p[1].compareTo("OK")==0){
                            // The price is stored through FUN.CDbl_ with 3 before the amount is
                            // recomputed from it.
                            StrItem.StrPRE=fun.CDbl_(input.getText().toString(),3);
                            StrItem.StrIMP=fun.FrmD(fun.Val(StrItem.StrCAN)*fun.Val(StrItem.StrPIE)*fun.CDbl(StrItem.StrPRE),3 );
                            listAdapter.notifyDataSetChanged();
                            SUMAR(contextt);
                        }else{fun.MsgBox("Error desconocido al intentar modificar el precio");return;}
                    }});
                    builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {@Override public void onClick(DialogInterface dialog, int which) {dialog.cancel();}});
                    builder.show();
           }});

            return convertView;
        }
    }
    /**
     * Validates the header in a fixed order, stopping at the first failure with focus on the field
     * concerned. It then asks for confirmation, runs a VM_2021 check for existing records and
     * sends GUA_2021; a successful reply switches the form to modify mode.
     */
    public View.OnClickListener onCmdGua = new View.OnClickListener() {
        public void onClick(View v) {ON_CHANGE=1;
            final String TIENDA=CboTiendas.getSelectedItem().toString();
            final String CUENTA=CboEmpCue.getSelectedItem().toString();
            // The record ID comes from TxtNum's tag; 0 means the document has not been saved yet.
            final String StrID=FUN.Val_(TxtNum.getTag().toString());
            final String StrSE=TxtSer.getText().toString().trim();
            final String StrNU=TxtNum.getText().toString().trim();
            final String StrFE=TxtFec.getText().toString().trim();
            final String StrRU=TxtRuc.getText().toString().trim();
            final String StrCL=TxtCli.getText().toString().trim();
            final String StrTo=TxtTot.getText().toString().trim();
            final String StrTr=TxtTor.getText().toString().trim();
            final String StrTi=CmdTip.getText().toString().trim();
            String StrAu="N";if (checkAutomatic.isChecked()){StrAu="S";}
            // Automatic numbering is allowed only for new records; an existing record with the box
            // checked is refused.
            if (FUN.Val(StrID)>0 && StrAu.compareTo("S")==0 ){FUN.MsgBox("No se puede aplicar la numeracion automatica al momento de modificar una proforma");return;}
            if (session.APK_TIENDA.compareTo("TODOS")!=0 && TIENDA.compareTo(session.APK_TIENDA)!=0 ){FUN.MsgBox("Seleccione el punto de emision correspondiente ("+session.APK_TIENDA+")");return;}
            // Series and number must be given together or both left empty; when both are given,
            // each must be positive.
            if (StrSE.length()>0 && StrNU.length()==0){FUN.MsgBox("Ingrese el numero de la proforma, si deja en blanco la serie y numero el sistema los generara automaticamente");TxtNum.requestFocus();return;}
            if (StrNU.length()>0 && StrSE.length()==0){FUN.MsgBox("Ingrese la serie de la proforma, si deja en blanco la serie y numero el sistema los generara automaticamente");TxtSer.requestFocus();return;}
            if (StrSE.length()>0 && StrNU.length()>0){if(FUN.Val(StrSE)<=0){ FUN.MsgBox("La serie debe ser mayor a cero"); TxtSer.requestFocus(); return; } if(FUN.Val(StrNU)<=0){ FUN.MsgBox("El numero debe ser mayor a cero"); TxtNum.requestFocus(); return; }}
            // With both empty and the box unchecked, a new record is told to check the box and an
            // existing one to enter the values.
            if (StrSE.length()==0 && StrNU.length()==0 && checkAutomatic.isChecked()==false){if (FUN.Val(StrID)==0){FUN.MsgBox("Si no va a ingresar la serie y/o numero entonces active el check para la numeracion automatica");return;}else{FUN.MsgBox("Ingrese la serie y el numero");return;}}
            // An empty date is filled with the session date and the save stops, so the user has to
            // press again.
            if (StrFE.length()==0){FUN.MsgBox("No se puede determinar la fecha, se asignara la fecha del sistema");TxtFec.setText(session.APK_FE);return;}
            // Only the length is checked: 8 or 11 characters pass, e.g. "12345678", while
            // "1234567" fails.
            if (StrRU.length()==8 || StrRU.length()==11){} else{FUN.MsgBox("Ingrese el numero de ruc (11 digitos) o dni (8 digitos)");TxtRuc.requestFocus();return;}
            if (StrCL.length()==0){FUN.MsgBox("Ingrese el nombre o razon social del cliente");TxtCli.requestFocus();return;}
            // At least one line is needed, both totals must be positive, and the LQ total may not
            // exceed the total; e.g. total 100 with LQ 120 is rejected.
            if (MisItems.size()==0){FUN.MsgBox("La lista se encuentra vacia");CmdSel.requestFocus();return;}
            if(FUN.CDbl(StrTo)<=0){FUN.MsgBox("El total debe ser mayor a cero");CmdSel.requestFocus();return;}
            if(FUN.CDbl(StrTr)<=0){FUN.MsgBox("El total LQ debe ser mayor a cero");CmdSel.requestFocus();return;}
            if(FUN.CDbl(StrTr)>FUN.CDbl(StrTo)){FUN.MsgBox("El total LQ no puede ser mayor al total");CmdSel.requestFocus();return;}
            if (StrTi.compareTo("CONTADO")==0){if ( ( FUN.CDbl("0",2) >0) && (FUN.CDbl("0") < FUN.CDbl(StrTr))){FUN.MsgBox("Si el tipo de pago es CONTADO el ADELANTO debe ser mayor o igual al TOTAL LQ, si el ADELANTO es cero o vacio se asumira que se esta pagando integramente");CmdSel.requestFocus();return;} }
            else{
                if (StrTi.compareTo("CREDITO")==0){if ( ( FUN.CDbl("0",2) >0) && (FUN.CDbl("0") > FUN.CDbl(StrTr))){FUN.MsgBox("Si el tipo de pago es CREDITO el ADELANTO no puede ser mayor o igual al TOTAL LQ");CmdSel.requestFocus();return;} }
                else{FUN.MsgBox("No se puede determinar el tipo de pago");CmdSel.requestFocus();return; }
                }
            // The prompt says Guardar for a new record and Modificar for an existing one.
            String StrPREGUNTA; if (FUN.Val(StrID)==0){StrPREGUNTA="¿Esta seguro que desea Guardar?";}else{StrPREGUNTA="¿Esta seguro que desea Modificar?";}
            AlertDialog.Builder MsgBox = new AlertDialog.Builder(Frm_Proforma.this);
            MsgBox.setMessage(StrPREGUNTA).setTitle("AppProformas").setPositiveButton("Si", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    String R,STR_ANT="";
                    String separador = Pattern.quote("|");String[] p,pp;
                    String StrMnd="D";
                    // The earlier checks leave only CONTADO or CREDITO here, so the first two
                    // characters are "CO" or "CR", the codes LOAD maps back.
                    String StrTip=StrTi.substring(0, 2);
                    if ("S/.".compareTo("S/.")==0){StrMnd="S";}
                    boolean NUEVO=true;
                    // For an existing record the VM_2021 reply is checked first: "MS" in field 1
                    // shows field 2 in a toast and closes the screen, and "MZ" shows field 2 and
                    // stops.
                    if (FUN.Val(StrID)>0){
                        NUEVO=false;
                        R=FUN.GetURL("VM_2021","P2="+StrID);
                        if (R.length()==0){FUN.MsgBox("Error al momento de guardar");return;}
                        pp = R.split(separador); if(pp.length>2 && pp[1].compareTo("MS")==0){Toast.makeText(Frm_Proforma.this, pp[2], Toast.LENGTH_LONG).show();finish();return;}
                        if(pp.length>2 && pp[1].compareTo("MZ")==0){FUN.MsgBox(pp[2]);return;}
                    }
                        // Only the client name goes through enc; PA carries the record ID (empty
                        // or 0 for a new record), PB the series, and PD/PE the store and account.
                        R=FUN.GetURL("GUA_2021",
                                "P2="+StrNU +
                                "&P3="+StrRU +
                                "&P4="+enc(StrCL) +
                                "&P5="+StrTo +
                                "&P6="+StrTr +
                                "&P7="+StrTip +
                                "&P8="+"0" +
                                "&P9="+StrMnd+
                                "&P0="+"EFECTIVO"+
                                "&PA="+StrID+
                                "&PB="+StrSE+
                                "&PC="+STR_ANT+
                                "&PD="+ TIENDA+
                                "&PE="+ CUENTA
                        );
                          if (R.length()==0){FUN.MsgBox("Error al momento de guardar");return;}
                          p = R.split(separador);
                          if (p.length>2 && p[1].compareTo("MS")==0){FUN.MsgBox(p[2]);return;}
                          // Success needs at least 8 fields with "OK" in field 1: 2 is the record
                          // ID, 3 the number shown, 4 the change shown as VUELTO, 5 an extra
                          // notice ("X" for none), 6 the series and 7 the number. Any other reply
                          // except "MS" closes the screen with a toast.
                          if (p.length>7 && p[1].compareTo("OK")==0){
                              String R_OK,R_ID,R_NS,R_VU,R_EX,R_MS,R_SE,R_NU;
                              R_OK=p[1].trim();
                              R_ID=p[2].trim();
                              R_NS=p[3].trim();
                              R_VU=p[4].trim();
                              R_EX=p[5].trim();
                              R_SE=p[6].trim();
                              R_NU=p[7].trim();
                              // The wording depends on the button label, which is "Guardar" only
                              // for a document not yet saved.
                              if (CmdGua.getText().toString().compareTo("Guardar")==0){R_MS="DATOS REGISTRADOS\n*****************\n PROFORMA(s) : "+R_NS+"\n VUELTO : S/. "+R_VU;}else{R_MS="DATOS ACTUALIZADOS\n*****************\n PROFORMA : "+R_NS+"\n VUELTO : S/. "+R_VU;};
                              if (R_EX.compareTo("X")!=0){R_MS=R_MS+"\n IMPORTANTE:"+R_EX;}
                              if (R_OK.compareTo("OK")==0){
                                  // Storing the ID makes later saves modify this record; blank
                                  // series or number are filled with the values the server
                                  // assigned, which is how automatic numbering shows its result.
                                  TxtNum.setTag(R_ID);
                                  if (StrSE.length()==0){TxtSer.setText(R_SE);}
                                  if (StrNU.length()==0){TxtNum.setText(R_NU);}
                                  CmdGua.setText("Modificar");
                                  // Modify, void and delete are enabled per session permission;
                                  // print is enabled after every successful save.
                                  CmdGua.setEnabled(false);if (session.APK_MOD==1){CmdGua.setEnabled(true);}
                                  if (session.APK_ANU==1){CmdAnu.setEnabled(true);}
                                  if (session.APK_ELI==1){CmdEli.setEnabled(true);}
                                  CmdImp.setEnabled(true);
                                  FUN.MsgBox( R_MS );
                                  // A new record is reloaded through LOAD, which rereads the
                                  // header and lines and applies the void and ownership rules
                                  // again.
                                  if (NUEVO){LOAD( FUN.Val(R_ID) );}
                                  ON_CHANGE=0;
                              }else{
                                  if (CmdGua.getText().toString().compareTo("Guardar")==0){FUN.MsgBox("Error al momento de guardar");}else{FUN.MsgBox("Error al momento de modificar");}
                                  return;
                              }
                          }else{Toast.makeText(Frm_Proforma.this, "Error, resultado sin respuesta", Toast.LENGTH_LONG).show();finish();return;}
            }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) { dialog.cancel(); }
            });
            MsgBox.create();MsgBox.show();
        }
    };
    /**
     * Clears the header, entry fields, saved limits, lines and totals, and puts the button back in
     * Guardar mode. It then sends NUE with P2=0 and expects "OK", reselects the user's store,
     * turns automatic numbering on and sets CREDITO. ON_CHANGE is reset last because the clears
     * fired the watchers.
     */
    public View.OnClickListener onCmdNue = new View.OnClickListener() {
        public void onClick(View v) {
            TxtNum.setTag("");TxtSer.setTag("");TxtCod.setTag("");TxtRuc.setTag("");
            TxtSer.setText("");TxtNum.setText("");TxtFec.setText("");TxtRuc.setText("");TxtCli.setText("");TxtCod.setText("");TxtDes.setText("");TxtPre.setText("");STR_PRECIO_ORI="";STR_STOCK_ORI="";STR_PIEZAS_ORI="";STR_SEPARADO="";TxtCan.setText("");TxtCan.setTag("");TxtPie.setText("");TxtImp.setText("");MisItems.clear();listAdapter.notifyDataSetChanged();TxtTot.setText("");TxtTor.setText("");
            CmdTip.setText("CONTADO");
            CmdGua.setText("Guardar");CmdGua.setEnabled(true);CmdImp.setEnabled(false);CmdAnu.setEnabled(false);CmdEli.setEnabled(false);
            TxtNum.requestFocus();TxtFec.setText(session.APK_FE);
            String R=FUN.GetURL("NUE","P2=0");
            if (R.compareTo("USU_NH")==0 || R.compareTo("USU_NP")==0){Toast.makeText(Frm_Proforma.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();finish();return;}
            // Any reply other than "OK" stops here, before the store is reselected and numbering
            // is set.
            if (R.compareTo("OK")!=0){FUN.MsgBox("Error de respuesta. Por favor cierre la aplicacion");return;}
            if (session.APK_TIENDA.compareTo("TODOS")!=0){CboTiendas.setSelection(session.L_TIENDAS.indexOf(session.APK_TIENDA));}
            CHE_SELECCIONAR();
            CmdTip.setText("CREDITO");
            ON_CHANGE=0;
        }
    };

    /**
     * Toggles the payment label; any label other than CREDITO becomes CREDITO.
     */
    public View.OnClickListener onCmdTip = new View.OnClickListener() {
        public void onClick(View v) {ON_CHANGE=1;
            if (CmdTip.getText().toString().compareTo("CREDITO")==0){
                CmdTip.setText("CONTADO");
            }else{
                CmdTip.setText("CREDITO");
            }
        }
    };

    public View.OnClickListener onCmdMnd = new View.OnClickListener() {
        public void onClick(View v) {ON_CHANGE=1;
            if (CmdMnd.getText().toString().compareTo("S/.")==0){
                CmdMnd.setText("$");
            }else{
                CmdMnd.setText("S/.");
            }
        }
    };

    /**
     * Validates the product entry row against the limits saved from the product pick, adds the
     * line on the server via ADD, then appends it locally with the identity the server returns.
     */
    public View.OnClickListener onCmdAdd = new View.OnClickListener() {
        public void onClick(View v) {
            if (!CmdGua.isEnabled()){return;}
            ON_CHANGE=1;
            // The product ID is the tag set by the product picker; 0 means nothing has been
            // picked.
            int ID=FUN.Val(TxtCod.getTag().toString());
            String StrID=FUN.Val_(TxtCod.getTag().toString().trim());
            String StrCO=TxtCod.getText().toString().trim();
            String StrDE=TxtDes.getText().toString().trim();
            String StrPR=FUN.CDbl_(TxtPre.getText().toString().trim());
            String StrCA=FUN.Val_(TxtCan.getText().toString().trim());
            String StrPI=FUN.Val_(TxtPie.getText().toString().trim());
            String StrIM=FUN.CDbl_(TxtImp.getText().toString().trim());
            if (ID==0){FUN.MsgBox("No se puede determinar el ID del producto activo, seleccione un producto");CmdSel.requestFocus();return;}
            if (StrCO.length()==0){FUN.MsgBox("No se puede determinar el CODIGO del producto activo, seleccione un producto");CmdSel.requestFocus();return;}
            if (StrPR.length()==0){FUN.MsgBox("Ingrese el precio correspondiente");TxtPre.requestFocus();return;}
            // Example: stock 10 and separated 3 give 7, so quantity 8 is rejected and the field is
            // reset to 7, while quantity 0 skips this check.
            int STOCK_MENOS_SEPARADO=FUN.Val(STR_STOCK_ORI)-FUN.Val(STR_SEPARADO);
            // For every code except A001 and A002, the pieces may not exceed the picked pieces,
            // the quantity must fit stock minus separated, and the price may not be below the list
            // price; each failure resets the field to its limit.
            if (StrCO.compareTo("A001")!=0 && StrCO.compareTo("A002")!=0){
                if (FUN.Val(StrPI) > FUN.Val(STR_PIEZAS_ORI)){FUN.MsgBox("La cantidad asignada ("+StrPI+") de piezas no puede ser mayor a  ("+STR_PIEZAS_ORI+"), agrege y luego lo podra modificar editando la cantidad de piezas en la lista inferior");TxtPie.setText(STR_PIEZAS_ORI);TxtCan.requestFocus();return;}
                if ( FUN.Val(StrCA) > 0 && FUN.Val(StrCA) > STOCK_MENOS_SEPARADO){FUN.MsgBox("La cantidad asignada ("+StrCA+") no puede ser mayor al stock (stock menos separado)  ("+ String.valueOf(STOCK_MENOS_SEPARADO) +"), ingrese una cantidad menor al stock, o ingrese cero y luego podra editar");TxtCan.setText(String.valueOf(STOCK_MENOS_SEPARADO));TxtCan.requestFocus();return;}
                if (FUN.CDbl(STR_PRECIO_ORI,4) > FUN.CDbl(StrPR,4)){FUN.MsgBox("El precio asignado ("+StrPR+") no puede ser menor al precio de lista ("+STR_PRECIO_ORI+"), use el precio original y luego lo podra modificar editando el precio en la lista inferior");TxtPre.setText(STR_PRECIO_ORI);TxtPre.requestFocus();return;}
            }
            if (StrCA.length()==0){FUN.MsgBox("Ingrese la cantidad correspondiente");TxtCan.requestFocus();return;}
            if (StrPI.length()==0){FUN.MsgBox("Ingrese la cantidad de piezas correspondiente");TxtPie.requestFocus();return;}
            if (StrIM.length()==0){FUN.MsgBox("El importe no puede estar vacio");TxtImp.requestFocus();return;}
            // Pieces must be positive; the amount must be positive only when the quantity is, so a
            // line with quantity 0 and amount 0 can be added.
            if (FUN.Val(StrPI)<=0){FUN.MsgBox("La cantidad de piezas debe ser mayor a cero");TxtPie.requestFocus();return;}
            if (FUN.Val(StrCA)>0){   if (FUN.CDbl(StrIM)<=0){FUN.MsgBox("El importe debe ser mayor a cero");TxtImp.requestFocus();return;}   }
            String R,IT,CX_TMP="";
                IT="0";
                // ADD goes through FUN.GetDATA on session.Url with P2 "0"; these values are not
                // passed through enc.
                R=FUN.GetDATA(session.Url + "ADD&P1=" + session.APK_ID+"&P2="+IT+"&P3="+StrID+"&P4="+StrPI+"&P5="+StrCA+"&P6="+StrPR+"&P7="+StrIM+"&P8="+session.APK_ID);
                if (R.length()==0){FUN.MsgBox("Error de conexion 001");return;}
                final String separador = Pattern.quote("|");String[] STR_APK = R.split(separador);
                if (STR_APK.length>2 && STR_APK[1].compareTo("MS")==0){FUN.MsgBox(STR_APK[2]);return;}
                // On "OK", field 2 becomes the line identity CX_TMP, stored as StrIT and used
                // later by KIL and the row edit requests; R is set to "OK" so the branch below
                // runs.
                if (STR_APK.length>2 && STR_APK[1].compareTo("OK")==0){CX_TMP=STR_APK[2];R="OK";}
            if (R.compareTo("OK")==0){

                MisItems.add(new mItems(StrID, StrCO, StrDE, StrCA, StrPI, StrPR, StrIM, CX_TMP,""));
                // Rows are renumbered 1..n, then the entry fields and saved limits are cleared for
                // the next product.
                for(int i = 0; i < MisItems.size(); i++){ MisItems.get(i).StrNUM=String.valueOf(i+1);   }
                listAdapter.notifyDataSetChanged();
                SUMAR( Frm_Proforma.this);
                TxtCod.setTag("");TxtCod.setText("");TxtDes.setText("");TxtPre.setText("");STR_PRECIO_ORI="";STR_STOCK_ORI="";STR_PIEZAS_ORI="";STR_SEPARADO="";TxtCan.setText("");TxtPie.setText("");TxtImp.setText("");
            }else{FUN.MsgBox("Error en el servidor");}
            CmdSel.requestFocus();
        }
    };
    /**
     * Checked: saves "series-number" into TxtSer's tag, then clears and disables both fields.
     * Unchecked: restores them from the tag unless it is "-" (both were empty) and re-enables
     * them. split with limit -1 keeps trailing empty parts, so "1-" gives ["1",""] and index 1
     * exists.
     */
    public View.OnClickListener onCh = new View.OnClickListener() {
        public void onClick(View v) {
            ON_CHANGE=1;
            if (checkAutomatic.isChecked()) {
                TxtSer.setTag(TxtSer.getText().toString().trim()+"-"+TxtNum.getText().toString().trim());
                TxtSer.setText("");TxtNum.setText("");
                TxtSer.setEnabled(false);TxtNum.setEnabled(false);
                TxtSer.setBackgroundDrawable(getResources().getDrawable(R.drawable.back2));
                TxtNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.back2));
            }else{
                String tag=TxtSer.getTag().toString();
                if (tag.compareTo("-")!=0){TxtSer.setText(tag.split("-", -1)[0]);TxtNum.setText(tag.split("-", -1)[1]);}
                TxtSer.setEnabled(true);TxtNum.setEnabled(true);
                TxtSer.setBackgroundDrawable(getResources().getDrawable(R.drawable.back));
                TxtNum.setBackgroundDrawable(getResources().getDrawable(R.drawable.back));
            }
        }
    };
    /**
     * Checks the length (8 or 11), clears the client name, and looks up the tax id with the "01"
     * request; a non-empty trimmed reply becomes the client name, and an empty one means the id is
     * not registered.
     */
    public View.OnClickListener onCmdRuc = new View.OnClickListener() {
        public void onClick(View v) {if (!CmdGua.isEnabled()){return;}  ON_CHANGE=1;
            String Ruc=TxtRuc.getText().toString().trim();
            if (Ruc.length()==8 || Ruc.length()==11){} else{FUN.MsgBox("El numero de ruc o dni debe tener 8 o 11 digitos");TxtRuc.requestFocus();return;}
            TxtCli.setText("");
            String Cli = FUN.GetDATA(session.Url + "01&P1=" + Ruc + "&P2=" + session.APK_ID).trim();
            if (Cli.compareTo("USU_NH")==0 || Cli.compareTo("USU_NP")==0){Toast.makeText(Frm_Proforma.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();finish();return;}
            if (Cli.length()>0){TxtCli.setText(Cli);}else{FUN.MsgBox("El numero de ruc o dni no registrados");TxtRuc.requestFocus();return;}
    }};
    /**
     * Hands the product ID and piece count to the stock screen through the session; STO_ID is
     * cleared first so a failed validation leaves no stale ID behind.
     */
    public View.OnClickListener onCmdSto = new View.OnClickListener() {
        public void onClick(View v) {
            if (!CmdGua.isEnabled()){return;}  ON_CHANGE=1;
            session.STO_ID="";
            String StrID=FUN.Val_(TxtCod.getTag().toString().trim());
            String StrPI=FUN.Val_(TxtPie.getText().toString().trim());
            if (FUN.Val(StrID)==0){FUN.MsgBox("No se puede determinar el producto activo, seleccione un producto");CmdSel.requestFocus();return;}
            if (FUN.Val(StrPI)==0){FUN.MsgBox("Ingrese el numero de piezas");TxtPie.requestFocus();return;}
            session.STO_ID=StrID;
            session.STO_PI=StrPI;
            Intent i = new Intent(Frm_Proforma.this, Frm_Stock_Consultar.class);
            startActivity(i);
    }};
    /**
     * Marks the pending result as a product pick before launching the picker.
     */
    public View.OnClickListener onCmdPro = new View.OnClickListener() {
        public void onClick(View v) {
            if (!CmdGua.isEnabled()){return;}  ON_CHANGE=1;
            FRM_CALL=1;
            Intent i = new Intent(Frm_Proforma.this, Frm_Productos_Seleccionar.class);
            startActivityForResult(i, request_code);
    }};
    /**
     * Marks the pending result as a client pick before launching the picker.
     */
    public View.OnClickListener onCmdCli = new View.OnClickListener() {
        public void onClick(View v) {if (!CmdGua.isEnabled()){return;}  ON_CHANGE=1;
            FRM_CALL=0;
            Intent i = new Intent(Frm_Proforma.this, Frm_Clientes_Seleccionar.class);
            startActivityForResult(i, request_code);
    }};
    /**
     * Sends an IMP request for the loaded record ID; the only reply it acts on is either
     * disabled-user status, which closes the screen.
     */
    public View.OnClickListener onCmdImp = new View.OnClickListener() {
        public void onClick(View v) {ON_CHANGE=1;
            final String StrID = FUN.Val_(TxtNum.getTag().toString().trim());
            String R=FUN.GetURL("IMP","P2="+StrID); if (R.compareTo("USU_NH")==0 || R.compareTo("USU_NP")==0){Toast.makeText(Frm_Proforma.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();finish();return;}
    }};


    /**
     * Handles only OK results for the shared request code, and routes them by FRM_CALL.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == request_code && resultCode == RESULT_OK) {
            if (FRM_CALL==0){
                // The RU value is used when non-empty, otherwise DN; the IC value goes into
                // TxtRuc's tag.
                if(data.getStringExtra("RU").length()>0){TxtRuc.setText(data.getStringExtra("RU"));}else{TxtRuc.setText(data.getStringExtra("DN"));}
                TxtCli.setText( data.getStringExtra("CL"));
                TxtRuc.setTag(data.getStringExtra("IC"));
                TxtPre.requestFocus();
                ON_CHANGE=1;
            }
            if (FRM_CALL==1){
                // Fills the entry row and keeps the list price, stock, pieces and separated
                // quantity as the limits onCmdAdd checks. Setting price and pieces fires the
                // amount watcher, after which the amount is set to "0.000" and the quantity
                // cleared so it is typed next.
                TxtCod.setTag(data.getStringExtra("ID"));
                TxtCod.setText(data.getStringExtra("CO"));
                TxtDes.setText(data.getStringExtra("DE"));
                TxtPre.setText(data.getStringExtra("PR"));
                TxtPie.setText(data.getStringExtra("PI"));
                STR_PRECIO_ORI=data.getStringExtra("PR");
                STR_STOCK_ORI=data.getStringExtra("ST");
                STR_PIEZAS_ORI=data.getStringExtra("PI");
                STR_SEPARADO=data.getStringExtra("SE");
                TxtImp.setText("0.000");TxtCan.setText("");TxtCan.requestFocus();
                ON_CHANGE=1;
            }
        }
    }
}
