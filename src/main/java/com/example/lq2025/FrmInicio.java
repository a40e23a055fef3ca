/*
 * Runs the login screen. When storage write is denied, it requests that permission together with
 * network state, then fills user, password and the remember box from saved preferences. The button
 * sends the credentials through GetDATA and splits the reply on '|'. An MS reply shows its
 * message, while an OK reply with at least twelve fields fills the shared Singleton with session
 * ID, flags, store, and user and company lists, then saves preferences and opens Frm_Menu.
 * Permission answers are counted in PERMISOS_OK, and the app closes unless the count reaches two.
 */
package com.example.lq2025;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.regex.Pattern;

public class FrmInicio extends Activity {
	EditText TxtU,TxtP;
	Button CmdIni;
	
	CheckBox Ch;
	
	ClsFUN FUN;
	
	Singleton appState = Singleton.getInstance();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_frm_inicio);
		
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		
		FUN= new ClsFUN(this);
		
		if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
		{
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_NETWORK_STATE}, TAKE_STORE);
		
		}
		

			SharedPreferences prefs =  getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
			String StrUsu=prefs.getString("USER","");
			String StrPas=prefs.getString("PASS","");
			// CHEC defaults to "1", so the remember box starts checked on first run, and only a
			// stored "0" clears it.
			String StrChe=prefs.getString("CHEC","1");

			CmdIni=findViewById(R.id.CmdIni_Ini);
			Ch=findViewById(R.id.ChWF);
			TxtU=findViewById(R.id.TxtIni_Usu);
			TxtP=findViewById(R.id.TxtIni_Pas);
			if (StrChe.compareTo("0")==0)
				Ch.setChecked(false);
			else
				Ch.setChecked(true);
			TxtU.setText(StrUsu);
			TxtP.setText(StrPas);

			CmdIni.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {


					String R="";
					String StrUSER=TxtU.getText().toString().trim();
					String StrPASS=TxtP.getText().toString().trim();

					if (StrUSER.length()==0)
					{
						FUN.MsgBox("Ingrese el nombre del usuario");
						TxtU.requestFocus();
						return;
					}
					if (StrPASS.length()==0)
					{
						FUN.MsgBox("Ingrese el password");
						TxtP.requestFocus();
						return;
					}

					// the password is masked in the logged URL
					String strUrlLOGIN=appState.Url+"LG_2022_JUNIO&P1="+StrUSER+"&P2=****";

					Log.e("URL", "URL:" + strUrlLOGIN);

					// The reply can be read straight away because GetDATA waits for it. An empty
					// reply stops here with connection error 001.
					R=FUN.GetDATA(appState.Url+"LG_2022_JUNIO&P1="+StrUSER+"&P2="+StrPASS);

					if (R.length()==0)
					{
						FUN.MsgBox( "Error de conexion 001");
						TxtU.requestFocus();
						return;
					}

					// The bar is quoted because split takes a regex, where a bare | matches the
					// empty string and would cut the reply into single characters.
					String separador = Pattern.quote("|");
					String[] STR_APK=R.split(separador);

					// Field 0 is not read and field 1 carries the status, so "x|MS|text" shows
					// "text".
					if (STR_APK.length>2 && STR_APK[1].compareTo("MS")==0)
					{
						FUN.MsgBox(STR_APK[2]);
						TxtU.requestFocus();
						return;
					}

					// Requiring more than eleven fields guarantees that every index up to 11 read
					// below exists.
					if (STR_APK.length>11 && STR_APK[1].compareTo("OK")==0)
					{

						appState.APK_ID=STR_APK[2];
						appState.APK_FE=STR_APK[3];
						appState.APK_MOD=FUN.Val(STR_APK[4]);
						appState.APK_ANU=FUN.Val(STR_APK[5]);
						appState.APK_ELI=FUN.Val(STR_APK[6]);
						appState.APK_TIENDA=STR_APK[7];

						String L_TD=STR_APK[8];
						String[] STR_TIENDAS=L_TD.split("@");

						// The lists are cleared first so a repeated login does not add to the
						// previous session's entries. split drops trailing empty fields, so "A@B@"
						// gives two stores.
						appState.L_TIENDAS.clear();
						int y=0;
						for (y = 0; y<STR_TIENDAS.length; y++) {
							appState.L_TIENDAS.add(STR_TIENDAS[y]);
						}


						String L_USU=STR_APK[9];
						String[] STR_USUARIOS=L_USU.split("@");

						appState.L_USUARIOS.clear();
						for (y = 0; y<STR_USUARIOS.length; y++) {
							appState.L_USUARIOS.add(STR_USUARIOS[y]);
						}


						String L_EMP=STR_APK[10];
						String[] STR_EMPRESAS=L_EMP.split("@");

						appState.L_EMPRESAS.clear();
						for (y = 0; y<STR_EMPRESAS.length; y++) {
							appState.L_EMPRESAS.add(STR_EMPRESAS[y]);
						}

						appState.APK_LQ_USER_ID=STR_APK[11];

						SharedPreferences prefs =  getSharedPreferences("MisPreferencias", Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = prefs.edit();

						// With the box unchecked, the user name is still kept but the password is
						// removed, so the next start fills only the user.
						if (Ch.isChecked())
						{
							editor.putString("USER",StrUSER);
							editor.putString("PASS",StrPASS);
							editor.putString("CHEC", "1");
						}
						else
						{
							editor.putString("USER", StrUSER);
							editor.remove("PASS");
							editor.putString("CHEC", "0");
						}


						// commit writes synchronously, so the values are stored before this
						// activity finishes.
						editor.commit();

						Intent i = new Intent(FrmInicio.this,Frm_Menu.class);
						startActivity(i);

						// Finishing removes the login screen from the back stack, so Back from the
						// menu does not return here.
						finish();

					}
					else
					{
						FUN.MsgBox( "Error de conexion 002");
						TxtU.requestFocus();
					}

				}
			});


	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Plays the reverse of the slide used on entry.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}


	/**
	 * Returns true without inflating anything, so no menu items appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	/**
	 * Request code that ties the permission request in onCreate to its result handler below.
	 */
	private static final int TAKE_STORE=1;
	int PERMISOS_OK=0;
	//METODO PARA CERRAR LA APLICACIÓN
	private void closeNow() {
		finishAffinity();
	}

	/**
	 * Adds one for the storage answer and one for a granted network state. Anything under two
	 * closes every activity of the task with finishAffinity, and the toast uses the application
	 * context because the activity is going away.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode)
		{
			case TAKE_STORE:{
				// from Android 11 (R) on storage write gives nothing and is refused: its answer does not count
				if(grantResults.length>0 && (grantResults[0]==PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT>=Build.VERSION_CODES.R)){
					PERMISOS_OK++;
				}
				if(grantResults.length>1 && grantResults[1]==PackageManager.PERMISSION_GRANTED){
					PERMISOS_OK++;
				}

				if(PERMISOS_OK!=2){
					closeNow();
					Toast.makeText(getApplicationContext(),"Se requiere dar los permisos para continuar", Toast.LENGTH_LONG).show();
				}
			}
		}
	}
}
