/*
 * Runs the change-password screen. After checking that the current, new and repeated passwords are
 * filled and that the two new ones match, it sends them through GetURL, which adds the session ID
 * as P1. The reply is first matched whole against two status codes, then split on '|' for an MS
 * message or an OK that closes the screen.
 */
package com.example.lq2025;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.util.regex.Pattern;

public class Frm_Cam_Pas extends Activity {
	Button CmdCam;
	ClsFUN FUN;
	EditText TxtPA,TxtNP,TxtRP;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.frm_cam_pas);

		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		FUN= new ClsFUN(this);

		CmdCam=findViewById(R.id.CmdCP_Cam);
		TxtPA=findViewById(R.id.TxtCP_PA);
		TxtNP=findViewById(R.id.TxtCP_NP);
		TxtRP=findViewById(R.id.TxtCP_RP);

		CmdCam.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String StrPA = TxtPA.getText().toString().trim();
				String StrNP = TxtNP.getText().toString().trim();
				String StrRP = TxtRP.getText().toString().trim();

				if (StrPA.length()==0)
				{
					FUN.MsgBox( "Ingrese el password actual");
					return;
				}
				if (StrNP.length()==0)
				{
					FUN.MsgBox( "Ingrese el nuevo password");
					return;
				}
				if (StrRP.length()==0)
				{
					FUN.MsgBox( "Repita el nuevo password");
					return;
				}

				if (StrNP.compareTo(StrRP)!=0)
				{
					FUN.MsgBox( "Los passord nuevos son distintos");
					return;
				}

				// P2 carries the current password and P3 the new one, following the P1 that GetURL
				// adds.
				String R=FUN.GetURL("CAM_PAS","P2="+StrPA+"&P3="+StrNP);
				// USU_NH and USU_NP are compared against the whole reply, before any split, and
				// close the screen with a not-enabled notice.
				if (R.compareTo("USU_NH")==0 || R.compareTo("USU_NP")==0){Toast.makeText(Frm_Cam_Pas.this, "Usuario no habilitado", Toast.LENGTH_LONG).show();finish();return;}
				String separador = Pattern.quote("|");
				String[] p=R.split(separador);
				if (p.length>2 && p[1].compareTo("MS")==0){FUN.MsgBox(p[2]);return;}
				// Any reply whose field 1 is neither MS nor OK ends in the generic connection
				// error, and the screen stays open.
				if (p.length>1 && p[1].compareTo("OK")==0){Toast.makeText(Frm_Cam_Pas.this, "Password actualizado", Toast.LENGTH_LONG).show();finish();}
				else{FUN.MsgBox("Error de conexion");}

			}
		});
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}



}
