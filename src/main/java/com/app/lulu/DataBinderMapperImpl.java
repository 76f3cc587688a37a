package com.app.lulu;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * A DataBinderMapper that gives each bindable layout a fixed int constant and holds a lookup table
 * for translating layout resource ids into those constants.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 187 constants below fill every integer from 188 to 374 exactly once. A lookup that returns
   * one of them therefore names a single layout. A new constant must take an unused value, or two
   * layouts would become indistinguishable.
   */
  private static final int LAYOUT_ITEMMYORDERSRETURN = 240;

  private static final int LAYOUT_ITEMNOTIFICATION = 246;

  private static final int LAYOUT_ITEMPAYMENTPROFILE = 278;

  private static final int LAYOUT_ITEMPRODUCTS = 286;

  /**
   * Declaration order does not follow numeric order. RECOMMENDPRODUCTS (292) is declared before
   * RECENTLYVIEWEDPRODUCTS (291). Rely on the values, never on the position of a line.
   */
  private static final int LAYOUT_ITEMRECOMMENDPRODUCTS = 292;

  private static final int LAYOUT_ITEMRECENTLYVIEWEDPRODUCTS = 291;

  private static final int LAYOUT_ITEMREORDER = 295;

  private static final int LAYOUT_ITEMREVIEWRATING = 301;

  private static final int LAYOUT_ITEMSORT = 325;

  private static final int LAYOUT_ITEMPLPVARIANT = 279;

  private static final int LAYOUT_ITEMPARTNEROFFERSLOYALTY = 277;

  private static final int LAYOUT_ITEMVARIANT = 333;

  private static final int LAYOUT_ITEMSAVEDGIFTCARD = 308;

  private static final int LAYOUT_ITEMSEARCHRESULTPRODUCT = 312;

  private static final int LAYOUT_ITEMSEARCHWISHLIST = 313;

  private static final int LAYOUT_ITEMSEARCHRESULTCATEGORY = 311;

  private static final int LAYOUT_ITEMREFUNDTO = 294;

  private static final int LAYOUT_ITEMTOPRATEDPRODUCTS = 329;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 332;

  private static final int LAYOUT_ITEMWISHLIST = 334;

  private static final int LAYOUT_ITEMWISHLISTDETAIL = 335;

  private static final int LAYOUT_ITEMSTORELOCATORLIST = 326;

  private static final int LAYOUT_ITEMONBOARDING = 273;

  private static final int LAYOUT_ITEMRECENTSEARCHES = 289;

  private static final int LAYOUT_ITEMRETURNEDPRODUCTS = 300;

  private static final int LAYOUT_ITEMSEARCHBANNERS = 309;

  private static final int LAYOUT_ITEMSHIMMERGROCERY = 322;

  private static final int LAYOUT_ITEMSTOREPICKUP = 327;

  private static final int LAYOUT_ITEMSEARCHDEALOFWEEK = 310;

  private static final int LAYOUT_ITEMPRODUCTGROCERY = 284;

  private static final int LAYOUT_ITEMDIGITALDELIVERY = 191;

  /**
   * 188 is the lowest value in use. Nothing in this class is numbered below it.
   */
  private static final int LAYOUT_ITEMDELIVERYAREAS = 188;

  private static final int LAYOUT_ITEMSLOTRADIOBUTTON = 324;

  private static final int LAYOUT_ITEMMYGIFTCARD = 236;

  private static final int LAYOUT_ITEMSELECTSAVEDADDRESS = 318;

  private static final int LAYOUT_ITEMSELLERSDETAILS = 320;

  private static final int LAYOUT_ITEMFILTERMULTISELECT = 196;

  private static final int LAYOUT_ITEMPOLICYLIST = 280;

  private static final int LAYOUT_ITEMSAVEDCARTFROMCART = 307;

  private static final int LAYOUT_ITEMSECONDSUBCATEGORIES = 314;

  private static final int LAYOUT_ITEMSAVEDCARTDETAIL = 306;

  private static final int LAYOUT_ITEMTRENDINGNOWSELLERS = 330;

  /**
   * Values rise with the alphabetical order of the names. ITEMSAVEDCARDS (304) sorts before
   * ITEMSAVEDCART (305), and that comes before ITEMSAVEDCARTDETAIL (306). Giving a new name a
   * value that breaks this order would still work, but the table would be harder to check by eye.
   */
  private static final int LAYOUT_ITEMSAVEDCARDS = 304;

  private static final int LAYOUT_ITEMSELECTGIFTCARDAMOUNT = 317;

  private static final int LAYOUT_ITEMSAVEDCART = 305;

  private static final int LAYOUT_ITEMNONSERVICEABLEPRODUCTS = 245;

  private static final int LAYOUT_ITEMMYORDERSDELIVERED = 238;

  /**
   * RETURNORDER (297) and RETURNORDERCONFIRMATION (298) are adjacent because one name extends the
   * other. Any name inserted between them alphabetically needs a value between them, so the
   * following values would have to move.
   */
  private static final int LAYOUT_ITEMRETURNORDER = 297;

  private static final int LAYOUT_ITEMMYRETURNSPRODUCTS = 243;

  private static final int LAYOUT_ITEMFIRSTSUBCATEGORIES = 198;

  private static final int LAYOUT_ITEMTHIRDSUBCATEGORIES = 328;

  private static final int LAYOUT_ITEMRETURNCONFIRMATIONIMAGEONLY = 296;

  private static final int LAYOUT_ITEMMYRETURNSNEW = 242;

  private static final int LAYOUT_ITEMSELECTCOUNTRY = 315;

  private static final int LAYOUT_ITEMRATESELLERVIEWTWO = 288;

  private static final int LAYOUT_ITEMSELECTDESIGNGIFTCARD = 316;

  private static final int LAYOUT_ITEMSLOTDELIVERYSLOT = 323;

  private static final int LAYOUT_ITEMEGYPTTHREEBANNER = 193;

  /**
   * The spellings HAPPINES and HAPPINESS are both in use (201, 202 against 203 to 205). These are
   * distinct names with distinct values, and alphabetical order puts the shorter spelling first.
   */
  private static final int LAYOUT_ITEMHAPPINESPROMOTIONS = 201;

  private static final int LAYOUT_ITEMSELLERSDIRECTORYLIST = 321;

  private static final int LAYOUT_ITEMRECENTLYVIEWED = 290;

  private static final int LAYOUT_ITEMOFFERSNESTEDDOUBLEBANNER = 254;

  private static final int LAYOUT_ITEMOCCASIONGIFTCARD = 247;

  private static final int LAYOUT_ITEMEMAILSELECTION = 194;

  private static final int LAYOUT_ITEMEXPRESSDELIVERY = 195;

  private static final int LAYOUT_ITEMDONATION = 192;

  private static final int LAYOUT_ITEMGROCERYBASKET = 200;

  private static final int LAYOUT_ITEMGETHELP = 199;

  private static final int LAYOUT_ITEMPRODUCTIMAGE = 285;

  private static final int LAYOUT_ITEMDELIVERYCITIES = 189;

  private static final int LAYOUT_ITEMSAVEDADDRESSES = 303;

  private static final int LAYOUT_ITEMHOMEFOURBANNER = 209;

  private static final int LAYOUT_ITEMNESTEDCIRCLEBANNER = 244;

  private static final int LAYOUT_ITEMPRODUCTBRAND = 282;

  private static final int LAYOUT_ITEMOFFERSDOUBLEBANNER = 251;

  private static final int LAYOUT_ITEMOFFERSTOPDEALDISCOUNTS = 268;

  private static final int LAYOUT_ITEMOFFERSNESTEDTOPDEALDISCOUNTS = 259;

  private static final int LAYOUT_ITEMOFFERSBRANDS = 250;

  private static final int LAYOUT_ITEMMYORDERSOPEN = 239;

  private static final int LAYOUT_ITEMOFFERSVERTICALBANNER = 270;

  private static final int LAYOUT_ITEMOFFERSTRIPLEBANNER = 269;

  private static final int LAYOUT_ITEMOFFERSSTORIES = 264;

  private static final int LAYOUT_ITEMOFFLINESTOREEGYPT = 272;

  private static final int LAYOUT_ITEMOFFERSNESTEDSCROLLABLEBANNER = 257;

  private static final int LAYOUT_ITEMOFFERSFOURBANNER = 252;

  private static final int LAYOUT_ITEMHOMETOPDEALDISCOUNTS = 227;

  private static final int LAYOUT_ITEMHAPPINESSNEWOFFERSICONS = 203;

  private static final int LAYOUT_ITEMOFFERSNESTEDBRANDS = 253;

  private static final int LAYOUT_ITEMHAPPINESVOUCHERS = 202;

  private static final int LAYOUT_ITEMLOYALTYHISTORY = 232;

  private static final int LAYOUT_ITEMLOYALTYTRANSACTION = 233;

  private static final int LAYOUT_ITEMLULUCREDITSCREDIT = 234;

  private static final int LAYOUT_ITEMHOMEEKTARBANNER = 208;

  private static final int LAYOUT_ITEMHOMESHOWMORE = 223;

  private static final int LAYOUT_ITEMLULUCREDITSDEBIT = 235;

  private static final int LAYOUT_ITEMORDERDETAILSPAYMENTMETHOD = 275;

  private static final int LAYOUT_ITEMOFFERSNESTEDPRODUCTS = 255;

  private static final int LAYOUT_ITEMOFFERSROUNDCATEGORIES = 261;

  private static final int LAYOUT_ITEMORDERDETAILSDELIVERYTYPE = 274;

  private static final int LAYOUT_ITEMHOMEDOUBLEBANNER = 207;

  private static final int LAYOUT_ITEMHOMEONLINESUPERMARKET = 219;

  private static final int LAYOUT_ITEMHAPPINESSOFFERPRODUCT = 204;

  private static final int LAYOUT_ITEMHOMEPRODUCTS = 220;

  private static final int LAYOUT_ITEMHOMESTORIES = 225;

  private static final int LAYOUT_ITEMPREVIOUSLYORDERED = 281;

  private static final int LAYOUT_ITEMHAPPINESSTOPAUTOSCROLLABLEBANNER = 205;

  private static final int LAYOUT_ITEMFILTERTITLES = 197;

  private static final int LAYOUT_ITEMOFFERSNESTEDROUNDCATEGORIES = 256;

  private static final int LAYOUT_ITEMOFFERSTHREEBANNER = 267;

  private static final int LAYOUT_ITEMHOMETHREEBANNER = 226;

  private static final int LAYOUT_ITEMHOMESTATICBANNER = 224;

  private static final int LAYOUT_ITEMOFFERSTENBANNER = 266;

  private static final int LAYOUT_ITEMHOMEBRANDS = 206;

  private static final int LAYOUT_ITEMHOMESCROLLABLEBANNER = 222;

  /**
   * The layouts named LAYOUT... or that come after them (336 to 374) are numbered after every
   * ITEM... layout (188 to 335). Names sorting after "LAYOUT", such as SPINNERSTRINGLAYOUT (373),
   * follow them.
   */
  private static final int LAYOUT_SPINNERSTRINGLAYOUT = 373;

  private static final int LAYOUT_ITEMOFFERSSTORIESNESTED = 265;

  private static final int LAYOUT_ITEMHOMETRIPLEBANNER = 228;

  private static final int LAYOUT_ITEMOFFERSHOWMORE = 249;

  private static final int LAYOUT_ITEMOFFERSNESTEDTENBANNER = 258;

  private static final int LAYOUT_ITEMOFFERSSCROLLABLEBANNER = 262;

  private static final int LAYOUT_ITEMSAVETOWISHLIST = 302;

  private static final int LAYOUT_LAYOUTREASONFORRETURNPOPUP = 358;

  private static final int LAYOUT_LAYOUTHOMETOOLTIP = 354;

  private static final int LAYOUT_LAYOUTHAPPINESSBOTTOMBANNERS = 351;

  private static final int LAYOUT_LAYOUTPRICEFILTER = 357;

  private static final int LAYOUT_LAYOUTSEARCHPREVIOUSLYORDERED = 363;

  private static final int LAYOUT_LAYOUTSEARCHRECENTLYVIEWED = 365;

  private static final int LAYOUT_LAYOUTGIFTCARDMOREABOUTCONTENT = 347;

  private static final int LAYOUT_LAYOUTREMOVEPAYMENTPROFILECARDPOPUP = 359;

  private static final int LAYOUT_LAYOUTSAVEDCART = 360;

  private static final int LAYOUT_LAYOUTDONATION = 346;

  private static final int LAYOUT_LAYOUTSEARCHWISHLIST = 366;

  private static final int LAYOUT_LAYOUTCARTAPPLYCOUPON = 338;

  private static final int LAYOUT_LAYOUTSWITCHEXPRESS = 370;

  private static final int LAYOUT_LAYOUTCARTPREVIOUSORDER = 339;

  private static final int LAYOUT_LAYOUTCARTUNDELIVERABLE = 343;

  private static final int LAYOUT_LAYOUTSEARCHDEALOFWEEK = 362;

  private static final int LAYOUT_LAYOUTCARTSUMMARY = 342;

  private static final int LAYOUT_LAYOUTCUSTOMTOAST = 345;

  private static final int LAYOUT_LAYOUTBARCODEERROR = 337;

  private static final int LAYOUT_LAYOUTCARTWISHLIST = 344;

  private static final int LAYOUT_LAYOUTAPPLIEDPROMOTIONS = 336;

  private static final int LAYOUT_LAYOUTHAPPINESSTOPBANNERS = 353;

  private static final int LAYOUT_LAYOUTSEARCHBANNERS = 361;

  /**
   * The four values 355 to 358 run LOADER, ORDERPROMOTIONS, PRICEFILTER, REASONFORRETURNPOPUP.
   * This is alphabetical by name even though the lines are scattered through the class.
   */
  private static final int LAYOUT_LAYOUTORDERPROMOTIONS = 356;

  private static final int LAYOUT_LAYOUTHAPPINESSOFFERICONS = 352;

  private static final int LAYOUT_LAYOUTGIFTCARDOCCASIONBASED = 348;

  private static final int LAYOUT_LAYOUTGIFTCARDTOPBANNER = 349;

  private static final int LAYOUT_LAYOUTCARTPRICECHANGE = 340;

  private static final int LAYOUT_LAYOUTGROCERYBASKET = 350;

  private static final int LAYOUT_LAYOUTLOADER = 355;

  private static final int LAYOUT_LAYOUTSNACKBARERROR = 367;

  private static final int LAYOUT_LAYOUTSNACKBARNONETWORK = 369;

  private static final int LAYOUT_LAYOUTSNACKBARINFO = 368;

  private static final int LAYOUT_LAYOUTSEARCHRECENT = 364;

  private static final int LAYOUT_LAYOUTCARTRECENTLYVIEWED = 341;

  private static final int LAYOUT_ITEMLOCATIONMAPPLACES = 231;

  private static final int LAYOUT_ITEMLARGEIMAGEPRODUCTDETAILS = 229;

  private static final int LAYOUT_ITEMDELIVERYSLOT = 190;

  private static final int LAYOUT_ITEMMYORDERSCANCELLED = 237;

  private static final int LAYOUT_ITEMLOCATIONDELIVERYCITIES = 230;

  private static final int LAYOUT_ITEMUNDELIVERABLE = 331;

  private static final int LAYOUT_ITEMHOMENESTEDBRANDS = 210;

  private static final int LAYOUT_ITEMHOMENESTEDDOUBLEBANNER = 211;

  private static final int LAYOUT_ITEMHOMENESTEDONLINESUPERMARKET = 212;

  private static final int LAYOUT_ITEMHOMENESTEDPRODUCTS = 213;

  private static final int LAYOUT_ITEMHOMENESTEDROUNDCATEGORIES = 214;

  private static final int LAYOUT_ITEMHOMENESTEDSCROLLABLEBANNER = 215;

  private static final int LAYOUT_ITEMHOMENESTEDSTORIES = 216;

  private static final int LAYOUT_ITEMHOMENESTEDTOPDEALDISCOUNTS = 217;

  private static final int LAYOUT_ITEMHOMENESTEDTRIPLEBANNER = 218;

  private static final int LAYOUT_ITEMHOMEROUNDCATEGORIES = 221;

  /**
   * MYRETURNS (241), MYRETURNSNEW (242) and MYRETURNSPRODUCTS (243) follow the same prefix rule.
   * These are separate layouts, not variants of one.
   */
  private static final int LAYOUT_ITEMMYRETURNS = 241;

  private static final int LAYOUT_ITEMOFFERPRODUCTS = 248;

  private static final int LAYOUT_ITEMOFFERSNESTEDTRIPLEBANNER = 260;

  private static final int LAYOUT_ITEMOFFERSSTATICBANNER = 263;

  private static final int LAYOUT_ITEMOFFERSVERTICALBANNERNESTED = 271;

  private static final int LAYOUT_ITEMOUTSTOCKPRODUCTS = 276;

  private static final int LAYOUT_ITEMPRODUCTELECTRONICS = 283;

  private static final int LAYOUT_ITEMRATESELLERVIEWONE = 287;

  private static final int LAYOUT_ITEMRECYCLERVIEW = 293;

  private static final int LAYOUT_ITEMRETURNORDERCONFIRMATION = 298;

  private static final int LAYOUT_ITEMRETURNREFUNDTO = 299;

  private static final int LAYOUT_ITEMSELECTSAVEDADDRESSPAYMENTPROFILE = 319;

  private static final int LAYOUT_OVERVIEWITEM = 371;

  private static final int LAYOUT_SPECIFICATIONITEM = 372;

  /**
   * 374 is the highest value in use. It is also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * below.
   */
  private static final int LAYOUT_VARIENTLISTITEM = 374;

  /**
   * SparseIntArray keys are layout resource ids and its values are these constants. The 374 passed
   * in is only the starting number of slots, not a key limit: it matches the highest constant,
   * while only 187 constants exist, so every layout fits without resizing. Adding more entries
   * grows the array rather than failing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(374);
}
