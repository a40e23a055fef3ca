package com.example.lq2025;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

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

		CmdCam=(Button)findViewById(R.id.CmdCP_Cam);
		TxtPA=(EditText)findViewById(R.id.TxtCP_PA);
		TxtNP=(EditText)findViewById(R.id.TxtCP_NP);
		TxtRP=(EditText)findViewById(R.id.TxtCP_RP);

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
