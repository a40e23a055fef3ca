/*
 * Holds helpers shared by the activities: server calls that take their base address and ID from
 * the Singleton, date stamps, a dialog box, and conversions between text and numbers. Number
 * parsing and formatting use the one symbol set fixed in the constructor, with '.' for decimals
 * and ',' for grouping, so results do not follow the device locale. The Context passed in serves
 * both MyAsyncTask and the AlertDialog.
 */
package com.example.lq2025;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

public class ClsFUN {
Singleton appState = Singleton.getInstance();	
	
	DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols( );
	
	/**
	 * Default pattern of three decimals, used when no digit count is given or when the count given
	 * is not one of the listed ones.
	 */
	String STR_NUM_DEC;
	
	Context cc;
	public ClsFUN(Context c)
	{
		STR_NUM_DEC="0.000";
		cc=c;
		
		otherSymbols.setDecimalSeparator('.');
		otherSymbols.setGroupingSeparator(',');
		
	}
	
	public String StrParse(String s)
	{
		return s.replace("'","''");
	}
	
	/**
	 * Builds Url + Cmd + "&P1=" + APK_ID + "&" + pars, so callers pass their own parameters from
	 * P2 on. get() blocks the caller until MyAsyncTask returns, and the result stays null if the
	 * wait is interrupted or the task throws.
	 */
	public String GetURL(String Cmd,String pars)
	{
			String URL=appState.Url+Cmd+"&P1="+appState.APK_ID+"&"+pars;
			Log.e("URL", "URL:" + URL);
			
			
			String output = null;
			try {
			 output = new MyAsyncTask(cc).execute(URL).get();
			
			 
			 
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			} catch (ExecutionException e1) {
				e1.printStackTrace();
			}
					
			return output;
		
	}
	
	/**
	 * Makes the same blocking call as GetURL, but takes a complete URL and adds no P1.
	 */
	public String GetDATA(String url)
	{
		String output=null;
		try {
			 output = new MyAsyncTask(cc).execute(url).get();
			
			 
			 
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			} catch (ExecutionException e1) {
				e1.printStackTrace();
			}
		return output;
	}
	
	
	public String GetFec() {
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy");
		String currentDateandTime = sdf.format(new Date());
		
		return currentDateandTime;
	}
	
	public String GetFecL() {
		
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
		String currentDateandTime = sdf.format(new Date());
		
		return currentDateandTime;
	}
	
	public String GetFecHorL() {
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
		String currentDateandTime = sdf.format(new Date());
		
		return currentDateandTime;
	}
	
	public void MsgBox(String Msg)
	{
		
		AlertDialog.Builder alert = new AlertDialog.Builder(cc);

		alert.setTitle("AppProformas");
		alert.setMessage(Msg);
		alert.setPositiveButton("OK", null);
		alert.show();
	}
	
	/**
	 * Maps SI or S to 0 and NO or N to 1. The comparison is case-sensitive, so any other text,
	 * including lowercase, gives 0.
	 */
	public int FindSN(String StrItem)
	{
	
	
	
	if (StrItem.compareTo("SI")==0)
		return 0;
	if (StrItem.compareTo("S")==0)
		return 0;
	
	if (StrItem.compareTo("NO")==0)
		return 1;
	if (StrItem.compareTo("N")==0)
		return 1;
	
	return 0;
	}
	/**
	 * PASIVO or P give 0, ACTIVO or A give 1, and anything else gives 0.
	 */
	public int FindPA(String StrItem)
	{
	
	
	
	if (StrItem.compareTo("PASIVO")==0)
		return 0;
	if (StrItem.compareTo("P")==0)
		return 0;
	
	if (StrItem.compareTo("ACTIVO")==0)
		return 1;
	if (StrItem.compareTo("A")==0)
		return 1;
	
	return 0;
	}
	
	public String U(String StrA) {
		return StrA.toUpperCase();
	}

	public String L(String StrA) {
		return StrA.toLowerCase();
	}



	

	/**
	 * Capitalizes each character that follows a space. The leading space added below makes the
	 * first character count too, so "ana maria" gives "Ana Maria".
	 */
	public String NP( String StrA)
	{

	
	String StrCad="";
	String StrLet="",StrAnt="";

	StrA=" "+StrA;
	for (int i=1;i<StrA.length();i++){
		StrAnt=StrA.substring(i-1,i-1+1);
		StrLet=StrA.substring(i,i+1);
	
		if (StrAnt.compareTo(" ")==0)
			StrCad=StrCad+StrLet.toUpperCase();
		else
			StrCad=StrCad+StrLet;
	}
	
	return StrCad.trim();
	}

	public String UPL(String StrA){
	
	if (StrA.length()==0)
		return "";
	
	return (StrA.substring(0,1).toUpperCase()+StrA.substring(1,StrA.length()));
	
	}
	
	 /**
	  * On each space, the text so far is trimmed before one space is added. This collapses runs of
	  * spaces, so "a   b" gives "a b", but it keeps a single leading space.
	  */
	 public String Trim(String StrA){
	
	String StrCad="";
	String StrLet="";

	for (int i=0;i<StrA.length();i++) {
		StrLet=StrA.substring(i,i+1);
		if (StrLet.compareTo(" ")==0){
			StrCad=StrCad.trim()+StrLet;
		}
		else{
			StrCad=StrCad+StrLet;
		}
		
	}
	return StrCad;
	}	
	
	/**
	 * Returns 0 for blank or non-integer text, such as "12.5" or values beyond int range.
	 */
	public int Val(String n){
		
		String s=n.trim();
		if(s.trim().length()==0)
			return 0;
		
		int i;
		try{
			i=Integer.parseInt(s);
		}catch (Exception e) {
			i=0;
		}
		
		return i;
	}
	
	public String Val_(String n){
		
		String s=n.trim();
		if(s.trim().length()==0)
			return "0";
		
		int i;
		try{
			i=Integer.parseInt(s);
		}catch (Exception e) {
			i=0;
		}
		s=String.valueOf(i).trim();
		
		return s;
	}

	/**
	 * Rounds through the three-decimal pattern before parsing back, using DecimalFormat's default
	 * half-even rounding, so "2.3456" gives 2.346. Blank or unparsable text gives 0.
	 */
	public double CDbl(String n){
		

		String s=n.trim();
		if(s.trim().length()==0)
			return 0;
		
		double i;
		try{
			DecimalFormat df = new DecimalFormat (STR_NUM_DEC, otherSymbols); 
			s=df.format(Double.parseDouble(s)).trim();
			i=Double.parseDouble(s);
		}catch (Exception e) {
			i=0;
		}
		
		return i;
		
	}
	public double CDbl(String n,int nd){
		
		String s=n.trim();
		if(s.trim().length()==0)
			return 0;
		
		String F=STR_NUM_DEC;
		// nd of 0 or 1 gives one decimal, 2 gives two and 3 gives three. Any other value keeps the
		// three-decimal default, and FrmD and CDbl_ map nd the same way.
		if (nd==1|nd==0)
			F="0.0";
		if (nd==2)
			F="0.00";
		if(nd==3)
			F="0.000";
		
		
		double i;
		try{
			DecimalFormat df = new DecimalFormat (F, otherSymbols);
			s=df.format(Double.parseDouble(s)).trim();
			i=Double.parseDouble(s);
		}catch (Exception e) {
			i=0;
		}
		
		return i;
		
	}
	
	public String FrmD(double D,int nd){
		
		String F=STR_NUM_DEC;
		if (nd==1|nd==0)
			F="0.0";
		if (nd==2)
			F="0.00";
		if(nd==3)
			F="0.000";
		DecimalFormat df = new DecimalFormat (F, otherSymbols);
		
		return df.format(D).trim();
	}
	
	/**
	 * This is the string form of CDbl, so "5" gives "5.000". Blank or unparsable input gives "0".
	 */
	public String CDbl_(String n){
		
		String s=n.trim();
		if(s.trim().length()==0)
			return "0";
		
		try{
			DecimalFormat df = new DecimalFormat (STR_NUM_DEC, otherSymbols);
			s=df.format(Double.parseDouble(s)).trim();
		}catch (Exception e) {
			s="0";
		}
		
		return s;
		
	}
	public String CDbl_(String n,int nd){
		
		String s=n.trim();
		if(s.trim().length()==0)
			return "0";
		
		String F=STR_NUM_DEC;
		if (nd==1|nd==0)
			F="0.0";
		if (nd==2)
			F="0.00";
		if(nd==3)
			F="0.000";
		try{
			DecimalFormat df = new DecimalFormat (F, otherSymbols);
			s=df.format(Double.parseDouble(s)).trim();
			
		}catch (Exception e) {
			s="0";
		}
		
		return s;
		
	}
	
	/**
	 * Repeats s i times, and an i of zero or less gives "".
	 */
	public String Fill(int i,String s){
		String a="";
		for (int j=1;j<=i;j++) a=a+ s;
		
			return a;
	}
	

}
