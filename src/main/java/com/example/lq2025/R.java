package com.example.lq2025;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}
        public static int anim_alpha = 2130771980;
        public static int anim_rotate = 2130771981;
        public static int anim_scale = 2130771982;
        public static int anim_translate = 2130771983;
        public static int trans_left_in = 2130772020;
        public static int trans_left_out = 2130772021;
        public static int trans_right_in = 2130772022;
        public static int trans_right_out = 2130772023;
    }

    public static final class color {
        private color() {}
        public static int colorAccent = 2131034159;
        public static int colorPrimary = 2131034160;
        public static int colorPrimaryDark = 2131034161;
    }

    public static final class dimen {
        private dimen() {}
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_margin = 2131099796;
    }

    public static final class drawable {
        private drawable() {}
        public static int back = 2131165306;
        public static int back2 = 2131165307;
        public static int ic_launcher_background = 2131165333;
        public static int ic_launcher_foreground = 2131165334;
        public static int list_divider = 2131165344;
        public static int login_bg = 2131165345;
        public static int login_hover = 2131165346;
        public static int login_selector = 2131165347;
        public static int logo = 2131165348;
        public static int logo_2021 = 2131165349;
        public static int logo_lq = 2131165350;
    }

    public static final class id {
        private id() {}
        public static int Arriba = 2131230721;
        public static int CboPro_Cue = 2131230725;
        public static int CboPro_Tie = 2131230726;
        public static int ChCF_V = 2131230727;
        public static int ChProC_Fil = 2131230728;
        public static int ChPro_Aut = 2131230729;
        public static int ChWF = 2131230730;
        public static int CmdCP_Cam = 2131230731;
        public static int CmdCS_Bus = 2131230732;
        public static int CmdIni_Ini = 2131230733;
        public static int CmdME_Bus = 2131230734;
        public static int CmdMnu_Con = 2131230735;
        public static int CmdMnu_Ela = 2131230736;
        public static int CmdMnu_Sal = 2131230737;
        public static int CmdPS_Bus = 2131230738;
        public static int CmdProC_Bus = 2131230739;
        public static int CmdPro_Add = 2131230740;
        public static int CmdPro_Anu = 2131230741;
        public static int CmdPro_Cli = 2131230742;
        public static int CmdPro_Eli = 2131230743;
        public static int CmdPro_Gua = 2131230744;
        public static int CmdPro_Imp = 2131230745;
        public static int CmdPro_Nue = 2131230746;
        public static int CmdPro_Ruc = 2131230747;
        public static int CmdPro_Sel = 2131230748;
        public static int CmdPro_Sto = 2131230749;
        public static int CmdPro_Tip = 2131230750;
        public static int LvCli_Sel = 2131230752;
        public static int LvME_Sel = 2131230753;
        public static int LvPCon_Lis = 2131230754;
        public static int LvPro_Sel = 2131230755;
        public static int LvProforma = 2131230756;
        public static int MiTabla = 2131230758;
        public static int MiTablaA = 2131230759;
        public static int MiTablaX = 2131230760;
        public static int MiTablaY = 2131230761;
        public static int MiTablaZ = 2131230762;
        public static int TxtCF_TitX = 2131230771;
        public static int TxtCF_TitXaa = 2131230772;
        public static int TxtCF_TitXb = 2131230773;
        public static int TxtCF_TitXc = 2131230774;
        public static int TxtCF_TitXe = 2131230775;
        public static int TxtCF_TitXf = 2131230776;
        public static int TxtCF_TitXh = 2131230777;
        public static int TxtCF_TitXi = 2131230778;
        public static int TxtCF_TitXy = 2131230779;
        public static int TxtCF_TitXz = 2131230780;
        public static int TxtCP_NP = 2131230781;
        public static int TxtCP_PA = 2131230782;
        public static int TxtCP_RP = 2131230783;
        public static int TxtCS_COD = 2131230784;
        public static int TxtCS_Cli = 2131230785;
        public static int TxtCS_DES = 2131230786;
        public static int TxtCS_Dni = 2131230787;
        public static int TxtCS_ENT = 2131230788;
        public static int TxtCS_PIE = 2131230789;
        public static int TxtCS_PRE = 2131230790;
        public static int TxtCS_Ruc = 2131230791;
        public static int TxtCS_SEP = 2131230792;
        public static int TxtCS_STO = 2131230793;
        public static int TxtIni_Pas = 2131230794;
        public static int TxtIni_Usu = 2131230795;
        public static int TxtME_Cod = 2131230796;
        public static int TxtME_Des = 2131230797;
        public static int TxtPS_Cod = 2131230798;
        public static int TxtPS_Des = 2131230799;
        public static int TxtProC_Cli = 2131230800;
        public static int TxtProC_Fec = 2131230801;
        public static int TxtProC_Num = 2131230802;
        public static int TxtProC_Ruc = 2131230803;
        public static int TxtProC_Ser = 2131230804;
        public static int TxtPro_Can = 2131230805;
        public static int TxtPro_Cli = 2131230806;
        public static int TxtPro_Cod = 2131230807;
        public static int TxtPro_Des = 2131230808;
        public static int TxtPro_Fec = 2131230809;
        public static int TxtPro_Imp = 2131230810;
        public static int TxtPro_Num = 2131230811;
        public static int TxtPro_Pie = 2131230812;
        public static int TxtPro_Pre = 2131230813;
        public static int TxtPro_Ruc = 2131230814;
        public static int TxtPro_Ser = 2131230815;
        public static int TxtPro_Tor = 2131230816;
        public static int TxtPro_Tot = 2131230817;
        public static int Web1 = 2131230818;
        public static int action_settings = 2131230873;
        public static int cmd_a_ok = 2131230934;
        public static int cmd_b_det = 2131230935;
        public static int cmd_b_ok = 2131230936;
        public static int cmd_c_eli = 2131230937;
        public static int cmd_z_co = 2131230938;
        public static int cmd_z_ok = 2131230939;
        public static int tableRow1 = 2131231266;
        public static int tableRow1A = 2131231267;
        public static int tableRow1X = 2131231268;
        public static int tableRow1Y = 2131231269;
        public static int tableRow1Z = 2131231270;
        public static int tableRow1a = 2131231271;
        public static int tableRow1d = 2131231272;
        public static int tableRow1g = 2131231273;
        public static int tableRow1x = 2131231274;
        public static int tableRow2 = 2131231275;
        public static int tableRow2A = 2131231276;
        public static int tableRow2X = 2131231277;
        public static int tableRow2Y = 2131231278;
        public static int tableRow2Z = 2131231279;
        public static int textView1 = 2131231300;
        public static int textView1a = 2131231301;
        public static int textView1b = 2131231302;
        public static int textView1c = 2131231303;
        public static int txt_a_cli = 2131231333;
        public static int txt_a_dni = 2131231334;
        public static int txt_a_id = 2131231335;
        public static int txt_a_ruc = 2131231336;
        public static int txt_b_cod = 2131231337;
        public static int txt_b_des = 2131231338;
        public static int txt_b_et = 2131231339;
        public static int txt_b_pre = 2131231340;
        public static int txt_b_sep = 2131231341;
        public static int txt_b_sto = 2131231342;
        public static int txt_c_can = 2131231343;
        public static int txt_c_cod = 2131231344;
        public static int txt_c_des = 2131231345;
        public static int txt_c_imp = 2131231346;
        public static int txt_c_num = 2131231347;
        public static int txt_c_pie = 2131231348;
        public static int txt_c_pre = 2131231349;
        public static int txt_y_usu = 2131231350;
        public static int txt_y_ven = 2131231351;
        public static int txt_z_cli = 2131231352;
        public static int txt_z_num = 2131231353;
        public static int txt_z_tot = 2131231354;
    }

    public static final class layout {
        private layout() {}
        public static int activity_frm_inicio = 2131427356;
        public static int frm_cam_pas = 2131427373;
        public static int frm_clientes_seleccionar = 2131427374;
        public static int frm_menu = 2131427375;
        public static int frm_productos_seleccionar = 2131427376;
        public static int frm_proforma = 2131427377;
        public static int frm_proforma_consultar = 2131427378;
        public static int frm_stock_consultar = 2131427379;
        public static int item_cliente_seleccionar = 2131427382;
        public static int item_producto = 2131427383;
        public static int item_producto2 = 2131427384;
        public static int item_proforma = 2131427385;
        public static int item_proforma_sel = 2131427386;
        public static int layout = 2131427387;
        public static int spinner_item = 2131427450;
    }

    public static final class menu {
        private menu() {}
        public static int menu_main = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
    }

    public static final class string {
        private string() {}
        public static int action_settings = 2131755035;
        public static int app_name = 2131755037;
        public static int hello_world = 2131755061;
    }

    public static final class style {
        private style() {}
        public static int AppBaseTheme = 2131820555;
        public static int AppTheme = 2131820556;
        public static int Base_Theme_LQ2025 = 2131820634;
        public static int Theme_LQ2025 = 2131821166;
        public static int con_txt1 = 2131821777;
        public static int ini_che1 = 2131821778;
        public static int ini_cmd1 = 2131821779;
        public static int ini_cmd1b = 2131821780;
        public static int ini_edi1 = 2131821781;
        public static int ini_edi2 = 2131821782;
        public static int ini_edi22 = 2131821783;
        public static int ini_txt1 = 2131821784;
        public static int ini_txt11 = 2131821785;
        public static int ini_txt2 = 2131821786;
        public static int pro_cbo_tot = 2131821787;
        public static int pro_edi_tot = 2131821788;
        public static int pro_lis_ok = 2131821789;
        public static int pro_txt_tot = 2131821790;
        public static int txt_it_a = 2131821791;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
    }

}
