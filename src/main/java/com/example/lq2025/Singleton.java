/*
 * Holds one process-wide object of mutable public fields shared between screens, such as the stock
 * item id and piece used by the stock query, the server addresses and the list data. getInstance
 * creates it on the first call and returns that same object afterwards. Callers read and write the
 * fields directly.
 */
package com.example.lq2025;

import java.util.ArrayList;
import java.util.List;

public class Singleton {
    private static Singleton instance = null;
    public int     COT_LOAD=0;
    public int     COT_COPY=0;

    public int     RUN_ACC=0;
    public String  STO_ID="";
    public String  STO_PI="";
    public List<String> L_TIENDAS = new ArrayList<String>();
    public List<String> L_USUARIOS = new ArrayList<String>();
    public List<String> L_EMPRESAS = new ArrayList<String>();

    public String  APK_LQ_USER_ID="";
    public String  APK_ID="0";
    public String  APK_FE="";
    public int  APK_ELI=0;
    public int  APK_MOD=0;
    public int APK_ANU=0;
    public String  APK_TIENDA="";

    public boolean bProC_Ch=false;

    public String  Url="";
    public String  Url_STO="http://app-server.example/sistema/app_stock.php?";
    public String  StrAppFolder="AppReferencia";

    public String StrGS = "";
    public String StrGH = "";
    public String StrPRO = "";
    public int ItemSel = -1;

    public boolean RMsg = false;

    public String StrCod = "";
    public String StrRef = "";

    private Singleton() {
        // The base address ends with "C=" so callers can append the command value directly.
        Url="http://app-server.example/sistema/junio24.php?C=";



    }

    /**
     * Consumes the stored code: returns StrCod trimmed and clears it. For example "  A1 " yields
     * "A1", and a second call yields "" until StrCod is set again.
     */
    public  String GetCod(){
        String C;
        C=StrCod;
        StrCod="";
        C=C.trim();
        return C;
    }//FIN GET


    public static Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }
}
