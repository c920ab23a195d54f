/*
 * Sends form-encoded POST requests and returns the response body as a string. postToApi builds the
 * URL from PubConstants.SERVER_URL plus module/action and hands it to postForm. postForm encodes
 * the map, opens an HTTP or HTTPS connection with 15-second timeouts, writes the body and reads
 * the reply only on status 200. Every failure, including any other status, gives null. The class
 * is a lazily created singleton with no per-request state.
 */
package com.velririx.sxm.pubcollected.util;

import android.util.Log;

import com.velririx.sxm.pubcollected.gloab.PubConstants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class HttpUtil {
	private static HttpUtil instance;
	
	private HttpUtil() {

	}
	
	/**
	 * 获取HttpUtil实例对象
	 * 
	 * @return HttpUtil实例
	 */
	public static HttpUtil getInstance() {
		if (instance == null)
			instance = new HttpUtil();
		return instance;
	}

	/**
	 * Close errors are swallowed so that cleanup in error paths cannot raise a second exception.
	 */
	public static void closeInputStream(InputStream is){
		if(is!=null){
			try{
				is.close();
			}catch (Exception e) {
			}
		}
	}
	
	public static void closeOutputStream(OutputStream os){
		if(os!=null){
			try{
				os.close();
			}catch (Exception e) {
			}
		}
	}
	
	public static void disconnect(HttpURLConnection conn){
		if(conn!=null){
			try{
				conn.disconnect();
			}catch (Exception e) {
			}
		}
	}
	
	/**
	 * 将输入流InputStream中的数据转换为String类型的字符串
	 * 
	 * @param is InputStream输入流
	 * @return String类型的字符串
	 * @throws IOException
	 */
	private String readStream(InputStream is) throws IOException {
		// readLine drops line breaks and lines are appended with nothing between them, so "a\nb"
		// becomes "ab". Bytes are decoded with the platform default charset.
		String line;
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder retData = new StringBuilder();
		while ((line = reader.readLine()) != null) {
			retData.append(line);
		}
		return retData.toString();
	}

	
	public String postToApi(String module, String action, Map data) {
		// No separator is added before module, so the base URL is expected to end with a slash.
		// For example, module "user" with action "x.action" appends "user/x.action".
		StringBuilder builder = new StringBuilder(String.valueOf(PubConstants.SERVER_URL));
		builder.append(module).append("/").append(action);
		return postForm(builder.toString(), data);
	}
	
	/**
	 * 使用POST提交表单到服务器
	 * @param urlString url的字符串形式
	 * @param data 参数及参数值
	 * @return 服务器返回的内容,失败时为null
	 */
	public String postForm(String urlString, Map data) {
		String result = null;
		HttpURLConnection conn = null;
		OutputStream dos = null;
		InputStream is = null;
		try {
			// 构建请求参数,并将请求参数转换为byte类型
			StringBuilder sb = new StringBuilder("");
			// Keys are written as they are, while values pass through + "" and then UTF-8 URL
			// encoding, so a null value is sent as "null". The trailing & is removed, e.g. {a=1,
			// b="x y"} gives a=1&b=x+y, in the map's iteration order.
			if (data != null && !data.isEmpty()) {
				Set entrySet = data.entrySet();
				Iterator iterator = entrySet.iterator();
				Entry entry = null;
				while (iterator.hasNext()) {
					entry = (Entry) iterator.next();
					sb.append((String) entry.getKey()).append('=');
					sb.append(URLEncoder.encode(entry.getValue() + "", "UTF-8"));
					sb.append('&');
				}
				sb.deleteCharAt(sb.length() - 1);
			}
			byte[] sendData = sb.toString().getBytes();
			URL url = new URL(urlString);
			if (url.getProtocol().toLowerCase(Locale.CHINA).equals("https")) {   
				conn = (HttpsURLConnection) url.openConnection();   
				SSLContext sc = SSLContext.getInstance("TLS"); 
				// 使用系统默认的证书校验和主机名校验
				sc.init(new KeyManager[0], null, new SecureRandom());
				SSLSocketFactory ssf = sc.getSocketFactory();   
				((HttpsURLConnection)conn).setSSLSocketFactory(ssf);
			}else{
				conn = (HttpURLConnection) url.openConnection();
			}
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);
			// 设置HTTP数据头
			conn.setRequestProperty("Content-Type","application/x-www-form-urlencoded;charset=utf-8");
			// The length sent in Content-Length is the byte count of the encoded body written
			// below.
			conn.setRequestProperty("Content-Length", String.valueOf(sendData.length));
			// 发送请求
			conn.connect();
			dos = conn.getOutputStream();
			dos.write(sendData);
			dos.flush();
			closeOutputStream(dos);
			Log.e("--","start getRespone");
			
			// Only 200 counts as success; any other status, e.g. 201 or 302, returns null.
			if (conn.getResponseCode() == 200) {
				Log.e("--","start getRespone 200");
				is = conn.getInputStream();
				result = readStream(is);
				closeInputStream(is);
				disconnect(conn);
			} else {
				Log.e("--","start getRespone failed");
				disconnect(conn);
				result = null;
			}
		} catch (Exception e) {
			Log.e("--","err: "+e.getMessage());
			closeOutputStream(dos);
			closeInputStream(is);
			disconnect(conn);
		}
		return result;
	}
}
