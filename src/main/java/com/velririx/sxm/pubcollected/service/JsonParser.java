package com.velririx.sxm.pubcollected.service;

import android.content.Context;

import com.velririx.sxm.pubcollected.gloab.PubConfig;
import com.velririx.sxm.pubcollected.model.Attachment;
import com.velririx.sxm.pubcollected.model.Cell;
import com.velririx.sxm.pubcollected.model.Detail;
import com.velririx.sxm.pubcollected.model.Publication;
import com.velririx.sxm.pubcollected.model.Record;
import com.velririx.sxm.pubcollected.model.Report;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 从服务器上获取的json数据的解析方法
 *
 */
public class JsonParser {
	/** Json数据返回积分排名信息列表 */
	public static List parseAlipayResults(Context context,String jsonString){
		// Each list parser expects a top-level JSON array. A parse error, a missing key or a
		// non-object element stops the loop, and the elements already read are still returned.
		List publishBundle = new ArrayList();
		try {
			// 声明JSONTokener实例
			JSONTokener jsonTokener = new JSONTokener(jsonString);
			// 实例化JSONArray对象
			JSONArray jsonArray = new JSONArray(jsonTokener);
			for (int i = 0; i < jsonArray.length(); i++) {
				Publication paper = new Publication();
				JSONObject publicationJSON = (JSONObject) jsonArray.get(i);
				// Readers of this list must follow this mapping: pages carries intIntegral, id
				// carries intRanking, and title carries strNickName.
				paper.setIntegral(publicationJSON.getInt( "intIntegral" ));
				paper.setRanking(publicationJSON.getInt( "intRanking" ));
				paper.setImei(publicationJSON.getString("strImei"));
				paper.setNickName(publicationJSON.getString("strNickName"));
				paper.setQq(publicationJSON.getString("strQQ"));
				publishBundle.add(paper);
			}
		} catch (Exception e) {
			PubConfig.logError(context,JsonParser.class.getName(), "getAlipayResult()", "" ,e);
		}
		return publishBundle;
	}
	/** Json数据返回奖罚信息数据列表  */
	public static List parseRewardRecords(Context context,String jsonString){
		List rewardBundle = new ArrayList();
		try {
			// 声明JSONTokener实例
			JSONTokener jsonTokener = new JSONTokener(jsonString);
			// 实例化JSONArray对象
			JSONArray jsonArray = new JSONArray(jsonTokener);
			for (int i = 0; i < jsonArray.length(); i++) {
				Detail item = new Detail();
				JSONObject rewardJSON = (JSONObject) jsonArray.get(i);
				item.setAfterIntegral(rewardJSON.getInt( "after_integral" ));
				// Any app value without "chemical", including an empty one, is labelled 历史.
				if(rewardJSON.getString( "app" ).contains( "chemical" ))
					item.setApp("化学");
				else 
					item.setApp("历史");
				item.setImei(rewardJSON.getString("imei"));
				item.setDate(rewardJSON.getString("date"));
				item.setPreIntegral(rewardJSON.getInt("pre_integral"));
				rewardBundle.add(item);
			}
		} catch (Exception e) {
			PubConfig.logError( context,JsonParser.class.getName(), "getRewardRecord()", "" ,e);
		}
		return rewardBundle;
	}
	/** Json数据返回币交易信息列表 */
	public static List parseCoinsTradeRecords(Context context,String jsonString){
		List coinsTradeRecordList = new ArrayList();
		try {
			// 声明JSONTokener实例
			JSONTokener jsonTokener = new JSONTokener(jsonString);
			// 实例化一个JSONArray对象
			JSONArray jsonArray = new JSONArray(jsonTokener);
			for (int i = 0; i < jsonArray.length(); i++) {
				Report coinsTradeRecord = new Report();
				JSONObject coinsTradeRecordJSON = (JSONObject) jsonArray.get(i);
				// "chemical" is checked first, so a value containing both words is labelled 化学方程式.
				// Anything else falls back to 未知.
				if(coinsTradeRecordJSON.getString("app").contains("chemical" ))
					coinsTradeRecord.setApp("化学方程式");
				else  if(coinsTradeRecordJSON.getString("app").contains("historical" ))
					coinsTradeRecord.setApp("中学历史");
				else
					coinsTradeRecord.setApp("未知");
				coinsTradeRecord.setNickName(coinsTradeRecordJSON.getString("nickName"));//主账户昵称
				coinsTradeRecord.setFriendNickName(coinsTradeRecordJSON.getString("friendNickName"));//关联账户昵称
				// The same three-way mapping is applied to the linked account's app.
				if(coinsTradeRecordJSON.getString("friendApp").contains("chemical" ))
					coinsTradeRecord.setFriendApp("化学方程式");
				else if(coinsTradeRecordJSON.getString("friendApp").contains("historical" ))
					coinsTradeRecord.setFriendApp("中学历史");
				else
					coinsTradeRecord.setFriendApp("未知");
				coinsTradeRecord.setCoinsCount(coinsTradeRecordJSON.getInt("coinsCount"));
				coinsTradeRecord.setDate(coinsTradeRecordJSON.getString("date"));
				coinsTradeRecordList.add(coinsTradeRecord);
			}
		} catch (Exception e) {
			PubConfig.logError(context,JsonParser.class.getName(), "getCoinsTradeRecordList()", "" ,e);
		}
		return coinsTradeRecordList;
	}
	/** Json数据返回分享或填写邀请码的记录 */
	public static List parseShareRecords(Context context,String jsonString){
		List shareRecordBundle = new ArrayList();
		try {
			// 声明JSONTokener实例
			JSONTokener jsonTokener = new JSONTokener(jsonString);
			// 实例化JSONArray对象
			JSONArray jsonArray = new JSONArray(jsonTokener);
			for (int i = 0; i < jsonArray.length(); i++) {
				Attachment shareRecord = new Attachment();
				JSONObject shareRecordJSON = (JSONObject) jsonArray.get(i);
				// width carries intIntegral and height carries intReward. The invite codes go into
				// type and name.
				shareRecord.setIntegral(shareRecordJSON.getInt("intIntegral"));
				shareRecord.setReward(shareRecordJSON.getInt("intReward"));
				shareRecord.setDate(shareRecordJSON.getString("strDate"));
				shareRecord.setFriendInvitedCode(shareRecordJSON.getString("strFriendInvitedCode"));
				shareRecord.setMyInvitedCode(shareRecordJSON.getString("strMyInvitedCode"));
				shareRecordBundle.add(shareRecord);
			}
		} catch (Exception e) {
			PubConfig.logError(context,JsonParser.class.getName(), "getShareRecord()", "" ,e);
		}
		return shareRecordBundle;
	}
	/** Json数据返回广告应用地址列表  */
	public static List parseAdAppAddresses(Context context,String jsonString){
		List adApps = new ArrayList();
		try {
			// 声明JSONTokener实例
			JSONTokener jsonTokener = new JSONTokener(jsonString);
			// 实例化JSONArray对象
			JSONArray jsonArray = new JSONArray(jsonTokener);
			for (int i = 0; i < jsonArray.length(); i++) {
				Record adApk = new Record();
				JSONObject adApkJSON = (JSONObject) jsonArray.get(i);
				// isvalidate is stored in count and url in title.
				adApk.setValidity(adApkJSON.getInt("isvalidate"));
				adApk.setUrl(adApkJSON.getString("url"));
				adApps.add(adApk);
			}
		} catch (Exception e) {
			PubConfig.logError(context,JsonParser.class.getName(), "getAdAppAddress()", "" ,e);
		}
		return adApps;
	}
	/** Json数据返回用户赞审项及其赞与不赞计数 */
	public static Cell parseUserApprovedItem(Context context,String jsonString){
		// Never returns null. On failure, the Cell keeps whatever fields were set before the
		// error.
		Cell userApprovedItem = new Cell();
		try {
			// 声明JSONTokener实例
			JSONTokener jsonTokener = new JSONTokener(jsonString);
			// 实例化JSONObject对象
			JSONObject userApprovedItemJSON = new JSONObject(jsonTokener);
			userApprovedItem.setId(userApprovedItemJSON.getInt("id"));
			userApprovedItem.setAppId(userApprovedItemJSON.getInt("appID"));
			userApprovedItem.setDetail(userApprovedItemJSON.getString("detail"));
			userApprovedItem.setModule(userApprovedItemJSON.getString("module"));
			userApprovedItem.setTable(userApprovedItemJSON.getString("table"));
			userApprovedItem.setLikedNum(userApprovedItemJSON.getInt("likedNum"));
			userApprovedItem.setUnLikedNum(userApprovedItemJSON.getInt("unLikedNum"));
		} catch (Exception e) {
			PubConfig.logError(context,JsonParser.class.getName(), "getUserApprovedItem()", "" ,e);
		}
		return userApprovedItem;
	}
}
