/*
 * Binds 226 names to fixed int values that share the high half 0x7f08. They run from 0x7f080007
 * (textSender) to 0x7f0800fa (checkHistorical) with no value used twice, so any value identifies
 * exactly one name here. Fields are listed by name, while the values put names of one prefix or
 * suffix family on consecutive numbers; the comments below trace those runs. The class declares
 * only these constants and no methods, so nothing is computed or changes at run time and callers
 * just read a field.
 */
package com.velririx.sxm.pubcollected;

/**
 * All fields are compile-time constants. Each reading class gets its own inlined copy, and a value
 * changed here reaches that class only when it is recompiled; being constants, the values are also
 * valid switch case labels.
 */
public final class Id {
    /**
     * bidir_sliding_layout (0x7f08005a), historical_left_menu, right_menu, content, editFind and
     * btnFind (0x7f08005f) form one consecutive run of six values, though their lines are
     * scattered.
     */
    public static final int bidir_sliding_layout = 0x7f08005a;
    public static final int btnADVersion = 0x7f080020;
    public static final int btnActivatedStatus = 0x7f08007a;
    /**
     * By value these run CommitToEarnCoins 0x7f08001c, AskFriendsToEarnCoins 0x7f08001d,
     * SharedToEarnCoins 0x7f08001e, then btnPurchaseCoins 0x7f08001f and btnADVersion 0x7f080020.
     */
    public static final int btnAskFriendsToEarnCoins = 0x7f08001d;
    /**
     * edtFirst 0x7f080015, btnConfirm 0x7f080016, btnCancel 0x7f080017, linMain 0x7f080018,
     * edtSecond 0x7f080019, edtThird 0x7f08001a and textNotice 0x7f08001b are consecutive. Confirm
     * therefore sits one below Cancel, the reverse of their line order.
     */
    public static final int btnCancel = 0x7f080017;
    public static final int btnCoins = 0x7f080079;
    public static final int btnCommitToEarnCoins = 0x7f08001c;
    public static final int btnConfirm = 0x7f080016;
    /**
     * btnMyFavor (0x7f080076) through btnShare (0x7f080080) form an unbroken run of 11 values. By
     * value the order is MyFavor, DataRecovery, DataSyn, Coins, ActivatedStatus, MyCommited,
     * DataCommit, Opinion, VersionCheck, Support, Share.
     */
    public static final int btnDataCommit = 0x7f08007c;
    public static final int btnDataRecovery = 0x7f080077;
    public static final int btnDataSyn = 0x7f080078;
    public static final int btnFind = 0x7f08005f;
    public static final int btnFindFunction = 0x7f080013;
    /**
     * btnJunior_1 to btnJunior_6 take 0x7f080067 to 0x7f08006c, so each suffix n maps to
     * 0x7f080066 + n; for example, btnJunior_4 is 0x7f080066 + 4 = 0x7f08006a. btnJuniorWhole
     * (0x7f080065) and btnSeniorWhole (0x7f080066) come just before this run.
     */
    public static final int btnJunior_1 = 0x7f080067;
    public static final int btnJunior_2 = 0x7f080068;
    public static final int btnJunior_3 = 0x7f080069;
    public static final int btnJunior_4 = 0x7f08006a;
    public static final int btnJunior_5 = 0x7f08006b;
    public static final int btnJunior_6 = 0x7f08006c;
    public static final int btnJuniorWhole = 0x7f080065;
    /**
     * btnList1 to btnList6 hold 0x7f08000c to 0x7f080011, one apart. msgListTitle (0x7f08000b)
     * sits just below the run and msgMain (0x7f080012) just above it.
     */
    public static final int btnList1 = 0x7f08000c;
    public static final int btnList2 = 0x7f08000d;
    public static final int btnList3 = 0x7f08000e;
    public static final int btnList4 = 0x7f08000f;
    public static final int btnList5 = 0x7f080010;
    public static final int btnList6 = 0x7f080011;
    public static final int btnMyCommited = 0x7f08007b;
    public static final int btnMyFavor = 0x7f080076;
    public static final int btnOpinion = 0x7f08007d;
    public static final int btnPubCancel = 0x7f080027;
    public static final int btnPubCheckFirst = 0x7f0800d4;
    public static final int btnPubCheckSecond = 0x7f0800d6;
    /**
     * The color group counts up as btnPubColor 0x7f0800ad, linColor 0x7f0800ae, Confirm
     * 0x7f0800af, Cancel 0x7f0800b0, textNoticeColor 0x7f0800b1. The trivial (0x7f0800b4 to
     * 0x7f0800b8) and material (0x7f0800bd to 0x7f0800c1) groups repeat this button, lin, Confirm,
     * Cancel, notice order.
     */
    public static final int btnPubColor = 0x7f0800ad;
    public static final int btnPubColorCancel = 0x7f0800b0;
    public static final int btnPubColorConfirm = 0x7f0800af;
    public static final int btnPubConfirm = 0x7f080023;
    /**
     * textPubDlgTitle 0x7f080033, textPubDlgMain 0x7f080034, btnPubDlgLeft 0x7f080035 and
     * btnPubDlgRight 0x7f080036 are consecutive. textPubDlgSupply stands apart at 0x7f08003c.
     */
    public static final int btnPubDlgLeft = 0x7f080035;
    public static final int btnPubDlgRight = 0x7f080036;
    /**
     * The formula group is ordered differently from the color, trivial and material groups:
     * linFormula 0x7f0800a6, Confirm 0x7f0800a7, Cancel 0x7f0800a8, btnPubFormula 0x7f0800a9,
     * textNoticeFormula 0x7f0800aa. Here the button comes after its Confirm and Cancel.
     */
    public static final int btnPubFormula = 0x7f0800a9;
    public static final int btnPubFormulaCancel = 0x7f0800a8;
    public static final int btnPubFormulaConfirm = 0x7f0800a7;
    public static final int btnPubMaterial = 0x7f0800bd;
    public static final int btnPubMaterialCancel = 0x7f0800c0;
    public static final int btnPubMaterialConfirm = 0x7f0800bf;
    public static final int btnPubTrivial = 0x7f0800b4;
    public static final int btnPubTrivialCancel = 0x7f0800b7;
    public static final int btnPubTrivialConfirm = 0x7f0800b6;
    public static final int btnPurchaseCoins = 0x7f08001f;
    public static final int btnSendCoins = 0x7f0800f2;
    /**
     * btnSenior_1 to btnSenior_9 hold 0x7f08006d to 0x7f080075. The run starts right after
     * btnJunior_6 (0x7f08006c), so suffix n maps to 0x7f08006c + n; btnSenior_9 gives 0x7f08006c +
     * 9 = 0x7f080075.
     */
    public static final int btnSenior_1 = 0x7f08006d;
    public static final int btnSenior_2 = 0x7f08006e;
    public static final int btnSenior_3 = 0x7f08006f;
    public static final int btnSenior_4 = 0x7f080070;
    public static final int btnSenior_5 = 0x7f080071;
    public static final int btnSenior_6 = 0x7f080072;
    public static final int btnSenior_7 = 0x7f080073;
    public static final int btnSenior_8 = 0x7f080074;
    public static final int btnSenior_9 = 0x7f080075;
    public static final int btnSeniorWhole = 0x7f080066;
    public static final int btnShare = 0x7f080080;
    public static final int btnSharedToEarnCoins = 0x7f08001e;
    public static final int btnSupport = 0x7f08007f;
    public static final int btnVersionCheck = 0x7f08007e;
    public static final int checkBox = 0x7f0800de;
    /**
     * Each lin/check pair takes consecutive values with the lin first: linCheckChemical 0x7f0800f7
     * then checkChemical 0x7f0800f8, and linCheckHistorical 0x7f0800f9 then checkHistorical
     * 0x7f0800fa, the highest value in the class.
     */
    public static final int checkChemical = 0x7f0800f8;
    public static final int checkHistorical = 0x7f0800fa;
    /**
     * The like pair follows the same rule: linCheckLike 0x7f0800e2, checkLike 0x7f0800e3,
     * linCheckUnLike 0x7f0800e4, checkUnLike 0x7f0800e5.
     */
    public static final int checkLike = 0x7f0800e3;
    public static final int checkUnLike = 0x7f0800e5;
    /**
     * Each ...Text name sits one below its plain name: formulaText 0x7f0800c2 and formula
     * 0x7f0800c3, condittionText 0x7f0800c4 and condittion 0x7f0800c5, phenomenonText 0x7f0800c6
     * and phenomenon 0x7f0800c7.
     */
    public static final int condittion = 0x7f0800c5;
    public static final int condittionText = 0x7f0800c4;
    public static final int content = 0x7f08005d;
    public static final int editFind = 0x7f08005e;
    public static final int editSms = 0x7f08004d;
    public static final int edtCoins = 0x7f0800f6;
    public static final int edtContact = 0x7f080025;
    public static final int edtFeedBack = 0x7f080026;
    public static final int edtFirst = 0x7f080015;
    public static final int edtImei = 0x7f0800f5;
    /**
     * By value the order is edtPubMaterialName 0x7f0800ba, edtPubPhysicalProperty 0x7f0800bb,
     * edtPubChemicalProperty 0x7f0800bc, which is the reverse of how the two property lines are
     * listed.
     */
    public static final int edtPubChemicalProperty = 0x7f0800bc;
    public static final int edtPubColor = 0x7f0800ac;
    /**
     * edtPubFormula 0x7f0800a3, edtPubCondition 0x7f0800a4 and edtPubPhenomenon 0x7f0800a5 are
     * consecutive, and linFormula follows at 0x7f0800a6.
     */
    public static final int edtPubCondition = 0x7f0800a4;
    public static final int edtPubFirst = 0x7f0800d1;
    public static final int edtPubFormula = 0x7f0800a3;
    public static final int edtPubMaterialName = 0x7f0800ba;
    public static final int edtPubPhenomenon = 0x7f0800a5;
    public static final int edtPubPhysicalProperty = 0x7f0800bb;
    public static final int edtPubSecond = 0x7f0800d2;
    public static final int edtPubTrivial = 0x7f0800b3;
    /**
     * edtQQNickName (0x7f0800ed) is one below edtQQ (0x7f0800ee). From textRanking 0x7f0800ef the
     * run continues with textNickName, textQQ, btnSendCoins, textImei, textMyImei, edtImei and
     * edtCoins up to 0x7f0800f6.
     */
    public static final int edtQQ = 0x7f0800ee;
    public static final int edtQQNickName = 0x7f0800ed;
    public static final int edtSecond = 0x7f080019;
    public static final int edtThird = 0x7f08001a;
    public static final int formula = 0x7f0800c3;
    public static final int formulaText = 0x7f0800c2;
    public static final int glyHeader = 0x7f0800c9;
    public static final int historical_left_menu = 0x7f08005b;
    public static final int hrMobile_smsview = 0x7f080032;
    public static final int imgIcLancher = 0x7f08009e;
    public static final int item_cb = 0x7f08008f;
    public static final int item_text = 0x7f0800d9;
    public static final int leftBtn = 0x7f080049;
    public static final int linCheckBox = 0x7f080029;
    public static final int linCheckChemical = 0x7f0800f7;
    public static final int linCheckHistorical = 0x7f0800f9;
    public static final int linCheckLike = 0x7f0800e2;
    public static final int linCheckUnLike = 0x7f0800e4;
    public static final int linClosePopupWindow = 0x7f0800df;
    public static final int linColor = 0x7f0800ae;
    public static final int linFormula = 0x7f0800a6;
    public static final int linHeader = 0x7f0800d8;
    public static final int linHistorical = 0x7f0800d7;
    public static final int linMain = 0x7f080018;
    public static final int linMaterial = 0x7f0800be;
    /**
     * linParent0 to linParent2 and textView0 to textView2 interleave, each step 2: linParent
     * 0x7f0800cb, textView0 0x7f0800cc, linParent0 0x7f0800cd… wait, by value: linParent
     * 0x7f0800ca, linParent0 0x7f0800cb, textView0 0x7f0800cc, linParent1 0x7f0800cd, textView1
     * 0x7f0800ce, linParent2 0x7f0800cf, textView2 0x7f0800d0.
     */
    public static final int linParent = 0x7f0800ca;
    public static final int linParent0 = 0x7f0800cb;
    public static final int linParent1 = 0x7f0800cd;
    public static final int linParent2 = 0x7f0800cf;
    public static final int linPubMyOpinon = 0x7f0800e1;
    public static final int linTrivial = 0x7f0800b5;
    public static final int linearLayout1 = 0x7f0800d3;
    public static final int linearLayout2 = 0x7f0800d5;
    public static final int list = 0x7f0800da;
    public static final int listCommonView = 0x7f080087;
    public static final int listDetail = 0x7f080039;
    public static final int listQa = 0x7f08003b;
    public static final int listRecordView = 0x7f080021;
    public static final int listUnTouchView = 0x7f080059;
    public static final int listView = 0x7f080030;
    public static final int maxwordNumber = 0x7f08004f;
    public static final int msgListTitle = 0x7f08000b;
    public static final int msgMain = 0x7f080012;
    public static final int msgSupplement = 0x7f08002a;
    public static final int msgTitle = 0x7f080081;
    /**
     * By value the order is Image 0x7f080096, Percent 0x7f080097, Title 0x7f080098, Progress
     * 0x7f080099, which differs from the alphabetical line order.
     */
    public static final int notificationImage = 0x7f080096;
    public static final int notificationPercent = 0x7f080097;
    public static final int notificationProgress = 0x7f080099;
    public static final int notificationTitle = 0x7f080098;
    public static final int pager = 0x7f08009c;
    public static final int phenomenon = 0x7f0800c7;
    public static final int phenomenonText = 0x7f0800c6;
    public static final int relLeft = 0x7f080060;
    public static final int relRight = 0x7f080061;
    public static final int relarApp = 0x7f08009d;
    public static final int relarDownLoadLayer = 0x7f0800dc;
    public static final int relarMain = 0x7f0800c8;
    public static final int relativeLayout = 0x7f08008a;
    public static final int rightBtn = 0x7f08004c;
    public static final int right_menu = 0x7f08005c;
    public static final int scrollView = 0x7f080037;
    public static final int sidrbar = 0x7f080089;
    public static final int tabs = 0x7f08009b;
    public static final int textAcceptInvited = 0x7f080047;
    public static final int textAfter = 0x7f080042;
    public static final int textAlipayAccounts = 0x7f08003f;
    public static final int textAlipayRemark = 0x7f080040;
    public static final int textAns = 0x7f080064;
    public static final int textAppDescrible = 0x7f0800db;
    public static final int textAppDown = 0x7f0800a0;
    public static final int textAppName = 0x7f08009f;
    public static final int textCancel = 0x7f0800e9;
    public static final int textCatalog = 0x7f08008b;
    public static final int textCenter = 0x7f08004b;
    public static final int textCoinsCount = 0x7f080009;
    public static final int textColor = 0x7f0800ab;
    public static final int textCommit = 0x7f0800e8;
    public static final int textDate = 0x7f08000a;
    public static final int textDetail = 0x7f080038;
    public static final int textDialog = 0x7f080088;
    public static final int textDownLoadLayer = 0x7f0800dd;
    public static final int textFAQs = 0x7f080056;
    public static final int textFAQsDevider = 0x7f080058;
    public static final int textFriendInvitedCode = 0x7f080044;
    /**
     * textModuleName (0x7f080090) is followed by HalfYear 0x7f080091, OneYear 0x7f080092,
     * ThreeYear 0x7f080093, SixYear 0x7f080094 and PermanentYear 0x7f080095. This value order
     * follows the length named in each field, not the line order.
     */
    public static final int textHalfYear = 0x7f080091;
    public static final int textID = 0x7f080062;
    public static final int textImei = 0x7f0800f3;
    public static final int textInDetail = 0x7f080055;
    public static final int textInDetailDevider = 0x7f080057;
    public static final int textIntegral = 0x7f080046;
    public static final int textMain = 0x7f0800ea;
    public static final int textMaterial = 0x7f0800b9;
    public static final int textModel = 0x7f0800a2;
    public static final int textModuleName = 0x7f080090;
    public static final int textMyCoins = 0x7f08003d;
    public static final int textMyImei = 0x7f0800f4;
    public static final int textMyInviteCode = 0x7f080048;
    public static final int textMyInvitedCode = 0x7f080043;
    public static final int textName = 0x7f08008d;
    public static final int textNickName = 0x7f0800f0;
    public static final int textNotice = 0x7f08001b;
    public static final int textNoticeColor = 0x7f0800b1;
    public static final int textNoticeFormula = 0x7f0800aa;
    public static final int textNoticeMaterial = 0x7f0800c1;
    public static final int textNoticeTrivial = 0x7f0800b8;
    public static final int textOneYear = 0x7f080092;
    public static final int textPermanentYear = 0x7f080095;
    public static final int textPre = 0x7f080041;
    public static final int textPubDetail = 0x7f0800e0;
    public static final int textPubDlgMain = 0x7f080034;
    public static final int textPubDlgSupply = 0x7f08003c;
    public static final int textPubDlgTitle = 0x7f080033;
    public static final int textPubFavor = 0x7f0800e6;
    public static final int textPurchaseRecord = 0x7f08003e;
    public static final int textQQ = 0x7f0800f1;
    public static final int textQQCommited = 0x7f080024;
    public static final int textQQGroup = 0x7f0800ec;
    public static final int textQQGroupDeclare = 0x7f0800eb;
    public static final int textQa = 0x7f08003a;
    public static final int textQus = 0x7f080063;
    public static final int textRanking = 0x7f0800ef;
    /**
     * textSender holds the lowest value in the class, 0x7f080007. textReceiver 0x7f080008,
     * textCoinsCount 0x7f080009 and textDate 0x7f08000a follow it consecutively.
     */
    public static final int textReceiver = 0x7f080008;
    public static final int textReward = 0x7f080045;
    public static final int textSender = 0x7f080007;
    public static final int textShow = 0x7f0800a1;
    public static final int textSixYear = 0x7f080094;
    public static final int textThreeYear = 0x7f080093;
    public static final int textTitle = 0x7f080014;
    public static final int textTrivial = 0x7f0800b2;
    public static final int textUpdate = 0x7f08008e;
    public static final int textView = 0x7f080031;
    public static final int textView0 = 0x7f0800cc;
    public static final int textView1 = 0x7f0800ce;
    public static final int textView2 = 0x7f0800d0;
    public static final int viewDivider2 = 0x7f080022;
    public static final int viewLine = 0x7f08008c;
    public static final int viewLineH = 0x7f0800e7;
    /**
     * editSms 0x7f08004d, wordNumber 0x7f08004e and maxwordNumber 0x7f08004f are consecutive, so
     * wordNumber sits one below maxwordNumber, although its line comes last.
     */
    public static final int wordNumber = 0x7f08004e;
}
