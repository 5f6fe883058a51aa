package com.caltetra.liiga.models;

public final class R {

    private R() {
    }

    public static final class raw {

        private raw() {
        }

        public static final int joda_africa_abidjan = 2131886084;

        public static final int joda_africa_accra = 2131886085;

        public static final int joda_africa_addis_ababa = 2131886086;

        public static final int joda_africa_algiers = 2131886087;

        public static final int joda_africa_asmara = 2131886088;

        public static final int joda_africa_asmera = 2131886089;

        public static final int joda_africa_bamako = 2131886090;

        public static final int joda_africa_bangui = 2131886091;

        public static final int joda_africa_banjul = 2131886092;

        public static final int joda_africa_bissau = 2131886093;

        public static final int joda_africa_blantyre = 2131886094;

        public static final int joda_africa_brazzaville = 2131886095;

        public static final int joda_africa_bujumbura = 2131886096;

        public static final int joda_africa_cairo = 2131886097;

        public static final int joda_africa_casablanca = 2131886098;

        public static final int joda_africa_ceuta = 2131886099;

        public static final int joda_africa_conakry = 2131886100;

        public static final int joda_africa_dakar = 2131886101;

        public static final int joda_africa_dar_es_salaam = 2131886102;

        public static final int joda_africa_djibouti = 2131886103;

        public static final int joda_africa_douala = 2131886104;

        public static final int joda_africa_el_aaiun = 2131886105;

        public static final int joda_africa_freetown = 2131886106;

        public static final int joda_africa_gaborone = 2131886107;

        public static final int joda_africa_harare = 2131886108;

        public static final int joda_africa_johannesburg = 2131886109;

        public static final int joda_africa_juba = 2131886110;

        public static final int joda_africa_kampala = 2131886111;

        public static final int joda_africa_khartoum = 2131886112;

        public static final int joda_africa_kigali = 2131886113;

        public static final int joda_africa_kinshasa = 2131886114;

        public static final int joda_africa_lagos = 2131886115;

        public static final int joda_africa_libreville = 2131886116;

        public static final int joda_africa_lome = 2131886117;

        public static final int joda_africa_luanda = 2131886118;

        public static final int joda_africa_lubumbashi = 2131886119;

        public static final int joda_africa_lusaka = 2131886120;

        public static final int joda_africa_malabo = 2131886121;

        public static final int joda_africa_maputo = 2131886122;

        public static final int joda_africa_maseru = 2131886123;

        public static final int joda_africa_mbabane = 2131886124;

        public static final int joda_africa_mogadishu = 2131886125;

        public static final int joda_africa_monrovia = 2131886126;

        public static final int joda_africa_nairobi = 2131886127;

        public static final int joda_africa_ndjamena = 2131886128;

        public static final int joda_africa_niamey = 2131886129;

        public static final int joda_africa_nouakchott = 2131886130;

        public static final int joda_africa_ouagadougou = 2131886131;

        public static final int joda_africa_porto_novo = 2131886132;

        public static final int joda_africa_sao_tome = 2131886133;

        public static final int joda_africa_timbuktu = 2131886134;

        public static final int joda_africa_tripoli = 2131886135;

        public static final int joda_africa_tunis = 2131886136;

        public static final int joda_africa_windhoek = 2131886137;

        public static final int joda_america_adak = 2131886138;

        public static final int joda_america_anchorage = 2131886139;

        public static final int joda_america_anguilla = 2131886140;

        public static final int joda_america_antigua = 2131886141;

        public static final int joda_america_araguaina = 2131886142;

        public static final int joda_america_argentina_buenos_aires = 2131886143;

        public static final int joda_america_argentina_catamarca = 2131886144;

        public static final int joda_america_argentina_comodrivadavia = 2131886145;

        public static final int joda_america_argentina_cordoba = 2131886146;

        public static final int joda_america_argentina_jujuy = 2131886147;

        public static final int joda_america_argentina_la_rioja = 2131886148;

        public static final int joda_america_argentina_mendoza = 2131886149;

        public static final int joda_america_argentina_rio_gallegos = 2131886150;

        public static final int joda_america_argentina_salta = 2131886151;

        public static final int joda_america_argentina_san_juan = 2131886152;

        public static final int joda_america_argentina_san_luis = 2131886153;

        public static final int joda_america_argentina_tucuman = 2131886154;

        public static final int joda_america_argentina_ushuaia = 2131886155;

        public static final int joda_america_aruba = 2131886156;

        public static final int joda_america_asuncion = 2131886157;

        public static final int joda_america_atikokan = 2131886158;

        public static final int joda_america_bahia = 2131886159;

        public static final int joda_america_bahia_banderas = 2131886160;

        public static final int joda_america_barbados = 2131886161;

        public static final int joda_america_belem = 2131886162;

        public static final int joda_america_belize = 2131886163;

        public static final int joda_america_blanc_sablon = 2131886164;

        public static final int joda_america_boa_vista = 2131886165;

        public static final int joda_america_bogota = 2131886166;

        public static final int joda_america_boise = 2131886167;

        public static final int joda_america_cambridge_bay = 2131886168;

        public static final int joda_america_campo_grande = 2131886169;

        public static final int joda_america_cancun = 2131886170;

        public static final int joda_america_caracas = 2131886171;

        public static final int joda_america_cayenne = 2131886172;

        public static final int joda_america_cayman = 2131886173;

        public static final int joda_america_chicago = 2131886174;

        public static final int joda_america_chihuahua = 2131886175;

        public static final int joda_america_coral_harbour = 2131886176;

        public static final int joda_america_costa_rica = 2131886177;

        public static final int joda_america_creston = 2131886178;

        public static final int joda_america_cuiaba = 2131886179;

        public static final int joda_america_curacao = 2131886180;

        public static final int joda_america_danmarkshavn = 2131886181;

        public static final int joda_america_dawson = 2131886182;

        public static final int joda_america_dawson_creek = 2131886183;

        public static final int joda_america_denver = 2131886184;

        public static final int joda_america_detroit = 2131886185;

        public static final int joda_america_dominica = 2131886186;

        public static final int joda_america_edmonton = 2131886187;

        public static final int joda_america_eirunepe = 2131886188;

        public static final int joda_america_el_salvador = 2131886189;

        public static final int joda_america_ensenada = 2131886190;

        public static final int joda_america_fort_nelson = 2131886191;

        public static final int joda_america_fortaleza = 2131886192;

        public static final int joda_america_glace_bay = 2131886193;

        public static final int joda_america_goose_bay = 2131886194;

        public static final int joda_america_grand_turk = 2131886195;

        public static final int joda_america_grenada = 2131886196;

        public static final int joda_america_guadeloupe = 2131886197;

        public static final int joda_america_guatemala = 2131886198;

        public static final int joda_america_guayaquil = 2131886199;

        public static final int joda_america_guyana = 2131886200;

        public static final int joda_america_halifax = 2131886201;

        public static final int joda_america_havana = 2131886202;

        public static final int joda_america_hermosillo = 2131886203;

        public static final int joda_america_indiana_indianapolis = 2131886204;

        public static final int joda_america_indiana_knox = 2131886205;

        public static final int joda_america_indiana_marengo = 2131886206;

        public static final int joda_america_indiana_petersburg = 2131886207;

        public static final int joda_america_indiana_tell_city = 2131886208;

        public static final int joda_america_indiana_vevay = 2131886209;

        public static final int joda_america_indiana_vincennes = 2131886210;

        public static final int joda_america_indiana_winamac = 2131886211;

        public static final int joda_america_inuvik = 2131886212;

        public static final int joda_america_iqaluit = 2131886213;

        public static final int joda_america_jamaica = 2131886214;

        public static final int joda_america_juneau = 2131886215;

        public static final int joda_america_kentucky_louisville = 2131886216;

        public static final int joda_america_kentucky_monticello = 2131886217;

        public static final int joda_america_kralendijk = 2131886218;

        public static final int joda_america_la_paz = 2131886219;

        public static final int joda_america_lima = 2131886220;

        public static final int joda_america_los_angeles = 2131886221;

        public static final int joda_america_lower_princes = 2131886222;

        public static final int joda_america_maceio = 2131886223;

        public static final int joda_america_managua = 2131886224;

        public static final int joda_america_manaus = 2131886225;

        public static final int joda_america_marigot = 2131886226;

        public static final int joda_america_martinique = 2131886227;

        public static final int joda_america_matamoros = 2131886228;

        public static final int joda_america_mazatlan = 2131886229;

        public static final int joda_america_menominee = 2131886230;

        public static final int joda_america_merida = 2131886231;

        public static final int joda_america_metlakatla = 2131886232;

        public static final int joda_america_mexico_city = 2131886233;

        public static final int joda_america_miquelon = 2131886234;

        public static final int joda_america_moncton = 2131886235;

        public static final int joda_america_monterrey = 2131886236;

        public static final int joda_america_montevideo = 2131886237;

        public static final int joda_america_montreal = 2131886238;

        public static final int joda_america_montserrat = 2131886239;

        public static final int joda_america_nassau = 2131886240;

        public static final int joda_america_new_york = 2131886241;

        public static final int joda_america_nipigon = 2131886242;

        public static final int joda_america_nome = 2131886243;

        public static final int joda_america_noronha = 2131886244;

        public static final int joda_america_north_dakota_beulah = 2131886245;

        public static final int joda_america_north_dakota_center = 2131886246;

        public static final int joda_america_north_dakota_new_salem = 2131886247;

        public static final int joda_america_nuuk = 2131886248;

        public static final int joda_america_ojinaga = 2131886249;

        public static final int joda_america_panama = 2131886250;

        public static final int joda_america_pangnirtung = 2131886251;

        public static final int joda_america_paramaribo = 2131886252;

        public static final int joda_america_phoenix = 2131886253;

        public static final int joda_america_port_au_prince = 2131886254;

        public static final int joda_america_port_of_spain = 2131886255;

        public static final int joda_america_porto_velho = 2131886256;

        public static final int joda_america_puerto_rico = 2131886257;

        public static final int joda_america_punta_arenas = 2131886258;

        public static final int joda_america_rainy_river = 2131886259;

        public static final int joda_america_rankin_inlet = 2131886260;

        public static final int joda_america_recife = 2131886261;

        public static final int joda_america_regina = 2131886262;

        public static final int joda_america_resolute = 2131886263;

        public static final int joda_america_rio_branco = 2131886264;

        public static final int joda_america_rosario = 2131886265;

        public static final int joda_america_santarem = 2131886266;

        public static final int joda_america_santiago = 2131886267;

        public static final int joda_america_santo_domingo = 2131886268;

        public static final int joda_america_sao_paulo = 2131886269;

        public static final int joda_america_scoresbysund = 2131886270;

        public static final int joda_america_sitka = 2131886271;

        public static final int joda_america_st_barthelemy = 2131886272;

        public static final int joda_america_st_johns = 2131886273;

        public static final int joda_america_st_kitts = 2131886274;

        public static final int joda_america_st_lucia = 2131886275;

        public static final int joda_america_st_thomas = 2131886276;

        public static final int joda_america_st_vincent = 2131886277;

        public static final int joda_america_swift_current = 2131886278;

        public static final int joda_america_tegucigalpa = 2131886279;

        public static final int joda_america_thule = 2131886280;

        public static final int joda_america_thunder_bay = 2131886281;

        public static final int joda_america_tijuana = 2131886282;

        public static final int joda_america_toronto = 2131886283;

        public static final int joda_america_tortola = 2131886284;

        public static final int joda_america_vancouver = 2131886285;

        public static final int joda_america_whitehorse = 2131886286;

        public static final int joda_america_winnipeg = 2131886287;

        public static final int joda_america_yakutat = 2131886288;

        public static final int joda_america_yellowknife = 2131886289;

        public static final int joda_antarctica_casey = 2131886290;

        public static final int joda_antarctica_davis = 2131886291;

        public static final int joda_antarctica_dumontdurville = 2131886292;

        public static final int joda_antarctica_macquarie = 2131886293;

        public static final int joda_antarctica_mawson = 2131886294;

        public static final int joda_antarctica_mcmurdo = 2131886295;

        public static final int joda_antarctica_palmer = 2131886296;

        public static final int joda_antarctica_rothera = 2131886297;

        public static final int joda_antarctica_south_pole = 2131886298;

        public static final int joda_antarctica_syowa = 2131886299;

        public static final int joda_antarctica_troll = 2131886300;

        public static final int joda_antarctica_vostok = 2131886301;

        public static final int joda_arctic_longyearbyen = 2131886302;

        public static final int joda_asia_aden = 2131886303;

        public static final int joda_asia_almaty = 2131886304;

        public static final int joda_asia_amman = 2131886305;

        public static final int joda_asia_anadyr = 2131886306;

        public static final int joda_asia_aqtau = 2131886307;

        public static final int joda_asia_aqtobe = 2131886308;

        public static final int joda_asia_ashgabat = 2131886309;

        public static final int joda_asia_atyrau = 2131886310;

        public static final int joda_asia_baghdad = 2131886311;

        public static final int joda_asia_bahrain = 2131886312;

        public static final int joda_asia_baku = 2131886313;

        public static final int joda_asia_bangkok = 2131886314;

        public static final int joda_asia_barnaul = 2131886315;

        public static final int joda_asia_beirut = 2131886316;

        public static final int joda_asia_bishkek = 2131886317;

        public static final int joda_asia_brunei = 2131886318;

        public static final int joda_asia_chita = 2131886319;

        public static final int joda_asia_choibalsan = 2131886320;

        public static final int joda_asia_chongqing = 2131886321;

        public static final int joda_asia_chungking = 2131886322;

        public static final int joda_asia_colombo = 2131886323;

        public static final int joda_asia_damascus = 2131886324;

        public static final int joda_asia_dhaka = 2131886325;

        public static final int joda_asia_dili = 2131886326;

        public static final int joda_asia_dubai = 2131886327;

        public static final int joda_asia_dushanbe = 2131886328;

        public static final int joda_asia_famagusta = 2131886329;

        public static final int joda_asia_gaza = 2131886330;

        public static final int joda_asia_hanoi = 2131886331;

        public static final int joda_asia_harbin = 2131886332;

        public static final int joda_asia_hebron = 2131886333;

        public static final int joda_asia_ho_chi_minh = 2131886334;

        public static final int joda_asia_hong_kong = 2131886335;

        public static final int joda_asia_hovd = 2131886336;

        public static final int joda_asia_irkutsk = 2131886337;

        public static final int joda_asia_istanbul = 2131886338;

        public static final int joda_asia_jakarta = 2131886339;

        public static final int joda_asia_jayapura = 2131886340;

        public static final int joda_asia_jerusalem = 2131886341;

        public static final int joda_asia_kabul = 2131886342;

        public static final int joda_asia_kamchatka = 2131886343;

        public static final int joda_asia_karachi = 2131886344;

        public static final int joda_asia_kashgar = 2131886345;

        public static final int joda_asia_kathmandu = 2131886346;

        public static final int joda_asia_khandyga = 2131886347;

        public static final int joda_asia_kolkata = 2131886348;

        public static final int joda_asia_krasnoyarsk = 2131886349;

        public static final int joda_asia_kuala_lumpur = 2131886350;

        public static final int joda_asia_kuching = 2131886351;

        public static final int joda_asia_kuwait = 2131886352;

        public static final int joda_asia_macau = 2131886353;

        public static final int joda_asia_magadan = 2131886354;

        public static final int joda_asia_makassar = 2131886355;

        public static final int joda_asia_manila = 2131886356;

        public static final int joda_asia_muscat = 2131886357;

        public static final int joda_asia_nicosia = 2131886358;

        public static final int joda_asia_novokuznetsk = 2131886359;

        public static final int joda_asia_novosibirsk = 2131886360;

        public static final int joda_asia_omsk = 2131886361;

        public static final int joda_asia_oral = 2131886362;

        public static final int joda_asia_phnom_penh = 2131886363;

        public static final int joda_asia_pontianak = 2131886364;

        public static final int joda_asia_pyongyang = 2131886365;

        public static final int joda_asia_qatar = 2131886366;

        public static final int joda_asia_qostanay = 2131886367;

        public static final int joda_asia_qyzylorda = 2131886368;

        public static final int joda_asia_riyadh = 2131886369;

        public static final int joda_asia_sakhalin = 2131886370;

        public static final int joda_asia_samarkand = 2131886371;

        public static final int joda_asia_seoul = 2131886372;

        public static final int joda_asia_shanghai = 2131886373;

        public static final int joda_asia_singapore = 2131886374;

        public static final int joda_asia_srednekolymsk = 2131886375;

        public static final int joda_asia_taipei = 2131886376;

        public static final int joda_asia_tashkent = 2131886377;

        public static final int joda_asia_tbilisi = 2131886378;

        public static final int joda_asia_tehran = 2131886379;

        public static final int joda_asia_tel_aviv = 2131886380;

        public static final int joda_asia_thimphu = 2131886381;

        public static final int joda_asia_tokyo = 2131886382;

        public static final int joda_asia_tomsk = 2131886383;

        public static final int joda_asia_ulaanbaatar = 2131886384;

        public static final int joda_asia_urumqi = 2131886385;

        public static final int joda_asia_ust_nera = 2131886386;

        public static final int joda_asia_vientiane = 2131886387;

        public static final int joda_asia_vladivostok = 2131886388;

        public static final int joda_asia_yakutsk = 2131886389;

        public static final int joda_asia_yangon = 2131886390;

        public static final int joda_asia_yekaterinburg = 2131886391;

        public static final int joda_asia_yerevan = 2131886392;

        public static final int joda_atlantic_azores = 2131886393;

        public static final int joda_atlantic_bermuda = 2131886394;

        public static final int joda_atlantic_canary = 2131886395;

        public static final int joda_atlantic_cape_verde = 2131886396;

        public static final int joda_atlantic_faroe = 2131886397;

        public static final int joda_atlantic_jan_mayen = 2131886398;

        public static final int joda_atlantic_madeira = 2131886399;

        public static final int joda_atlantic_reykjavik = 2131886400;

        public static final int joda_atlantic_south_georgia = 2131886401;

        public static final int joda_atlantic_st_helena = 2131886402;

        public static final int joda_atlantic_stanley = 2131886403;

        public static final int joda_australia_adelaide = 2131886404;

        public static final int joda_australia_brisbane = 2131886405;

        public static final int joda_australia_broken_hill = 2131886406;

        public static final int joda_australia_currie = 2131886407;

        public static final int joda_australia_darwin = 2131886408;

        public static final int joda_australia_eucla = 2131886409;

        public static final int joda_australia_hobart = 2131886410;

        public static final int joda_australia_lindeman = 2131886411;

        public static final int joda_australia_lord_howe = 2131886412;

        public static final int joda_australia_melbourne = 2131886413;

        public static final int joda_australia_perth = 2131886414;

        public static final int joda_australia_sydney = 2131886415;

        public static final int joda_cet = 2131886416;

        public static final int joda_cst6cdt = 2131886417;

        public static final int joda_eet = 2131886418;

        public static final int joda_est = 2131886419;

        public static final int joda_est5edt = 2131886420;

        public static final int joda_etc_gmt = 2131886421;

        public static final int joda_etc_gmt_1 = 2131886422;

        public static final int joda_etc_gmt_10 = 2131886423;

        public static final int joda_etc_gmt_11 = 2131886424;

        public static final int joda_etc_gmt_12 = 2131886425;

        public static final int joda_etc_gmt_13 = 2131886426;

        public static final int joda_etc_gmt_14 = 2131886427;

        public static final int joda_etc_gmt_2 = 2131886428;

        public static final int joda_etc_gmt_3 = 2131886429;

        public static final int joda_etc_gmt_4 = 2131886430;

        public static final int joda_etc_gmt_5 = 2131886431;

        public static final int joda_etc_gmt_6 = 2131886432;

        public static final int joda_etc_gmt_7 = 2131886433;

        public static final int joda_etc_gmt_8 = 2131886434;

        public static final int joda_etc_gmt_9 = 2131886435;

        public static final int joda_etc_gmtplus1 = 2131886436;

        public static final int joda_etc_gmtplus10 = 2131886437;

        public static final int joda_etc_gmtplus11 = 2131886438;

        public static final int joda_etc_gmtplus12 = 2131886439;

        public static final int joda_etc_gmtplus2 = 2131886440;

        public static final int joda_etc_gmtplus3 = 2131886441;

        public static final int joda_etc_gmtplus4 = 2131886442;

        public static final int joda_etc_gmtplus5 = 2131886443;

        public static final int joda_etc_gmtplus6 = 2131886444;

        public static final int joda_etc_gmtplus7 = 2131886445;

        public static final int joda_etc_gmtplus8 = 2131886446;

        public static final int joda_etc_gmtplus9 = 2131886447;

        public static final int joda_etc_utc = 2131886448;

        public static final int joda_europe_amsterdam = 2131886449;

        public static final int joda_europe_andorra = 2131886450;

        public static final int joda_europe_astrakhan = 2131886451;

        public static final int joda_europe_athens = 2131886452;

        public static final int joda_europe_belfast = 2131886453;

        public static final int joda_europe_belgrade = 2131886454;

        public static final int joda_europe_berlin = 2131886455;

        public static final int joda_europe_bratislava = 2131886456;

        public static final int joda_europe_brussels = 2131886457;

        public static final int joda_europe_bucharest = 2131886458;

        public static final int joda_europe_budapest = 2131886459;

        public static final int joda_europe_busingen = 2131886460;

        public static final int joda_europe_chisinau = 2131886461;

        public static final int joda_europe_copenhagen = 2131886462;

        public static final int joda_europe_dublin = 2131886463;

        public static final int joda_europe_gibraltar = 2131886464;

        public static final int joda_europe_guernsey = 2131886465;

        public static final int joda_europe_helsinki = 2131886466;

        public static final int joda_europe_isle_of_man = 2131886467;

        public static final int joda_europe_istanbul = 2131886468;

        public static final int joda_europe_jersey = 2131886469;

        public static final int joda_europe_kaliningrad = 2131886470;

        public static final int joda_europe_kiev = 2131886471;

        public static final int joda_europe_kirov = 2131886472;

        public static final int joda_europe_lisbon = 2131886473;

        public static final int joda_europe_ljubljana = 2131886474;

        public static final int joda_europe_london = 2131886475;

        public static final int joda_europe_luxembourg = 2131886476;

        public static final int joda_europe_madrid = 2131886477;

        public static final int joda_europe_malta = 2131886478;

        public static final int joda_europe_mariehamn = 2131886479;

        public static final int joda_europe_minsk = 2131886480;

        public static final int joda_europe_monaco = 2131886481;

        public static final int joda_europe_moscow = 2131886482;

        public static final int joda_europe_nicosia = 2131886483;

        public static final int joda_europe_oslo = 2131886484;

        public static final int joda_europe_paris = 2131886485;

        public static final int joda_europe_podgorica = 2131886486;

        public static final int joda_europe_prague = 2131886487;

        public static final int joda_europe_riga = 2131886488;

        public static final int joda_europe_rome = 2131886489;

        public static final int joda_europe_samara = 2131886490;

        public static final int joda_europe_san_marino = 2131886491;

        public static final int joda_europe_sarajevo = 2131886492;

        public static final int joda_europe_saratov = 2131886493;

        public static final int joda_europe_simferopol = 2131886494;

        public static final int joda_europe_skopje = 2131886495;

        public static final int joda_europe_sofia = 2131886496;

        public static final int joda_europe_stockholm = 2131886497;

        public static final int joda_europe_tallinn = 2131886498;

        public static final int joda_europe_tirane = 2131886499;

        public static final int joda_europe_tiraspol = 2131886500;

        public static final int joda_europe_ulyanovsk = 2131886501;

        public static final int joda_europe_uzhgorod = 2131886502;

        public static final int joda_europe_vaduz = 2131886503;

        public static final int joda_europe_vatican = 2131886504;

        public static final int joda_europe_vienna = 2131886505;

        public static final int joda_europe_vilnius = 2131886506;

        public static final int joda_europe_volgograd = 2131886507;

        public static final int joda_europe_warsaw = 2131886508;

        public static final int joda_europe_zagreb = 2131886509;

        public static final int joda_europe_zaporozhye = 2131886510;

        public static final int joda_europe_zurich = 2131886511;

        public static final int joda_hst = 2131886512;

        public static final int joda_indian_antananarivo = 2131886513;

        public static final int joda_indian_chagos = 2131886514;

        public static final int joda_indian_christmas = 2131886515;

        public static final int joda_indian_cocos = 2131886516;

        public static final int joda_indian_comoro = 2131886517;

        public static final int joda_indian_kerguelen = 2131886518;

        public static final int joda_indian_mahe = 2131886519;

        public static final int joda_indian_maldives = 2131886520;

        public static final int joda_indian_mauritius = 2131886521;

        public static final int joda_indian_mayotte = 2131886522;

        public static final int joda_indian_reunion = 2131886523;

        public static final int joda_keep = 2131886524;

        public static final int joda_met = 2131886525;

        public static final int joda_mst = 2131886526;

        public static final int joda_mst7mdt = 2131886527;

        public static final int joda_pacific_apia = 2131886528;

        public static final int joda_pacific_auckland = 2131886529;

        public static final int joda_pacific_bougainville = 2131886530;

        public static final int joda_pacific_chatham = 2131886531;

        public static final int joda_pacific_chuuk = 2131886532;

        public static final int joda_pacific_easter = 2131886533;

        public static final int joda_pacific_efate = 2131886534;

        public static final int joda_pacific_enderbury = 2131886535;

        public static final int joda_pacific_fakaofo = 2131886536;

        public static final int joda_pacific_fiji = 2131886537;

        public static final int joda_pacific_funafuti = 2131886538;

        public static final int joda_pacific_galapagos = 2131886539;

        public static final int joda_pacific_gambier = 2131886540;

        public static final int joda_pacific_guadalcanal = 2131886541;

        public static final int joda_pacific_guam = 2131886542;

        public static final int joda_pacific_honolulu = 2131886543;

        public static final int joda_pacific_johnston = 2131886544;

        public static final int joda_pacific_kiritimati = 2131886545;

        public static final int joda_pacific_kosrae = 2131886546;

        public static final int joda_pacific_kwajalein = 2131886547;

        public static final int joda_pacific_majuro = 2131886548;

        public static final int joda_pacific_marquesas = 2131886549;

        public static final int joda_pacific_midway = 2131886550;

        public static final int joda_pacific_nauru = 2131886551;

        public static final int joda_pacific_niue = 2131886552;

        public static final int joda_pacific_norfolk = 2131886553;

        public static final int joda_pacific_noumea = 2131886554;

        public static final int joda_pacific_pago_pago = 2131886555;

        public static final int joda_pacific_palau = 2131886556;

        public static final int joda_pacific_pitcairn = 2131886557;

        public static final int joda_pacific_pohnpei = 2131886558;

        public static final int joda_pacific_port_moresby = 2131886559;

        public static final int joda_pacific_rarotonga = 2131886560;

        public static final int joda_pacific_saipan = 2131886561;

        public static final int joda_pacific_tahiti = 2131886562;

        public static final int joda_pacific_tarawa = 2131886563;

        public static final int joda_pacific_tongatapu = 2131886564;

        public static final int joda_pacific_wake = 2131886565;

        public static final int joda_pacific_wallis = 2131886566;

        public static final int joda_pst8pdt = 2131886567;

        public static final int joda_wet = 2131886568;

        public static final int joda_zoneinfomap = 2131886569;
    }

    public static final class string {

        private string() {
        }

        public static final int androidx_startup = 2131951750;

        public static final int app_name = 2131951751;

        public static final int joda_time_android_date_time = 2131952063;

        public static final int joda_time_android_preposition_for_date = 2131952064;

        public static final int joda_time_android_preposition_for_time = 2131952065;

        public static final int joda_time_android_relative_time = 2131952066;
    }

    public static final class plurals {

        private plurals() {
        }

        public static final int joda_time_android_abbrev_in_num_days = 2131820546;

        public static final int joda_time_android_abbrev_in_num_hours = 2131820547;

        public static final int joda_time_android_abbrev_in_num_minutes = 2131820548;

        public static final int joda_time_android_abbrev_in_num_seconds = 2131820549;

        public static final int joda_time_android_abbrev_num_days_ago = 2131820550;

        public static final int joda_time_android_abbrev_num_hours_ago = 2131820551;

        public static final int joda_time_android_abbrev_num_minutes_ago = 2131820552;

        public static final int joda_time_android_abbrev_num_seconds_ago = 2131820553;

        public static final int joda_time_android_duration_hours = 2131820554;

        public static final int joda_time_android_duration_minutes = 2131820555;

        public static final int joda_time_android_duration_seconds = 2131820556;

        public static final int joda_time_android_in_num_days = 2131820557;

        public static final int joda_time_android_in_num_hours = 2131820558;

        public static final int joda_time_android_in_num_minutes = 2131820559;

        public static final int joda_time_android_in_num_seconds = 2131820560;

        public static final int joda_time_android_num_days_ago = 2131820561;

        public static final int joda_time_android_num_hours_ago = 2131820562;

        public static final int joda_time_android_num_minutes_ago = 2131820563;

        public static final int joda_time_android_num_seconds_ago = 2131820564;
    }
}
