/*
 * Wraps either a JSONObject or a JSONArray from org.json and offers lenient getters that return
 * defaults instead of throwing. Object getters read each value as text with optString and convert
 * it with the SafeParser methods, so numbers stored as strings and as numbers both parse. Index
 * getters and length work on the array. getObjectPath reaches nested objects by key or dotted
 * path. Only the string constructor checks its input, throwing IllegalArgumentException for blank
 * or malformed text.
 */
package base.common.json;

import android.util.Log;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonWrapper extends SafeParser {
	/**
	 * The string constructor sets exactly one of jsonObject and array, while the other
	 * constructors can leave both null, which isNull reports.
	 */
	private JSONObject jsonObject;
	private JSONArray array;
	
	public JsonWrapper(String json){
		if(CheckUtils.isBlank(json))
			throw new IllegalArgumentException("A JSON text must not be empty!");
	    JSONTokener tokener = new JSONTokener(json);
	    try {
	        // nextClean skips whitespace and returns the first significant character, which
	        // decides whether the text is parsed as an object or an array.
	        char ch = tokener.nextClean();
	        if(ch == '{')
	        	jsonObject = new JSONObject(json);
	        else if(ch == '[')
	        	array = new JSONArray(json);
	        else
	        	throw new IllegalArgumentException("A JSON text must start with '{' or '[', json:"+json);
	    } catch (Throwable e) {
	    	// Every failure, including the non-bracket case thrown just above, lands here and is
	    	// rethrown wrapped in a new IllegalArgumentException.
	    	throw new IllegalArgumentException(e);
		}
	}
	
	public JsonWrapper(JSONObject json){
		this.jsonObject = json;
	}
	
	public JsonWrapper(JSONArray array){
		this.array = array;
	}
	
	public String getString(String name){
		// Returns an empty string both when no object is held and when the key is missing.
		return !CheckUtils.isNull(jsonObject) ? jsonObject.optString(name) : "";
	}

	public int getInt(String name){
		return getIntOrDefault(name , 0);
	}

	public int getIntOrDefault(String name , int defVal){
		if(!CheckUtils.isNull(jsonObject)){
			// Reading as text lets both 7 and "7" parse; a missing key gives "", which is blank
			// and keeps the default, and unparsable text such as "abc" also keeps it; the double,
			// long, float and boolean getters follow the same pattern.
			String node = jsonObject.optString(name);
			if(!CheckUtils.isBlank(node))
				defVal =parseInt(node, defVal);
		}
		return defVal;
	}
	
	public double getDouble(String name){
		return getDoubleOrDefault(name , 0);
	}
	
	public double getDoubleOrDefault(String name , double defVal){
		if(!CheckUtils.isNull(jsonObject)){
			String node = jsonObject.optString(name);
			if(!CheckUtils.isBlank(node))
				defVal =parseDouble(node, defVal);
		}
		return defVal;
	}

	public long getLong(String name){
		return getLongOrDefault(name, 0);
	}

	public long getLongOrDefault(String name , long defVal){
		if(!CheckUtils.isNull(jsonObject)){
			String node = jsonObject.optString(name);
			if(!CheckUtils.isBlank(node))
				defVal =parseLong(node, defVal);
		}
		return defVal;
	}
	public float getFloat(String name){
		return getFloatOrDefault(name , 0);
	}

	public float getFloatOrDefault(String name , float defVal){
		if(!CheckUtils.isNull(jsonObject)){
			String node = jsonObject.optString(name);
			if(!CheckUtils.isBlank(node))
				defVal = parseFloat(node, defVal);
		}
		return defVal;
	}

	public JSONArray getJsonArray(String name){
		JSONArray value;
		if(!CheckUtils.isNull(jsonObject)){
			value = jsonObject.optJSONArray(name);
			// A missing key and an empty array both yield a fresh empty JSONArray, so callers can
			// iterate without a null check.
			value = value == null || value.length() == 0 ? new JSONArray() : value;
		}else{
			value = new JSONArray();
		}
		return value;
	}

	public boolean getBoolean(String name){
		return getBooleanOrDefault(name, false);
	}
	
	public boolean getBooleanOrDefault(String name , boolean defVal){
		if(!CheckUtils.isNull(jsonObject)){
			String node = jsonObject.optString(name);
			if(!CheckUtils.isBlank(node))
				defVal = Boolean.parseBoolean(node);
		}
		return defVal;
	}
	
	@SuppressWarnings("unchecked")
	public Map<String, String> toMap(){
		Map<String, String> map = new HashMap<String, String>();
		if(CheckUtils.isNull(jsonObject))
			return map;
		Iterator<String> names = jsonObject.keys();	
		while(names.hasNext()){
			String key = names.next();
			Object obj = jsonObject.opt(key);
			// Values are stringified, so nested objects and arrays appear as their JSON text.
			map.put(key, obj == null ? null : obj.toString());
		}
		return map;
	}	
	
	public String getDecodedString(String name){
		if(CheckUtils.isNull(jsonObject))
			return "";
		String node = jsonObject.optString(name);
		try {
			if(!CheckUtils.isNull(node)){
				// Round-trips the text through URL encoding and decoding in UTF-8; on failure the
				// value is logged and returned as read.
				node = URLDecoder.decode(URLEncoder.encode(node , "UTF-8") , "UTF-8");
			}
		} catch (Throwable e) {
			Log.e("JsonWrapper", "getDecodedString:name:"+name+",node:"+node, e);
		}
		return node;
	}
	
	public JsonWrapper getJsonObject(int index){
		if(!CheckUtils.isNull(array)){
			try{
				// optJSONObject gives null for an out-of-range index or a non-object element,
				// which yields a wrapper holding neither rather than null.
				JSONObject object = array.optJSONObject(index);
				return new JsonWrapper(object);
			}catch(Throwable e){
				Log.e("JsonWrapper", e.toString());
			}
		}
		return null;
	}
	
	public String getStringAt(int index){
		String node = "";
		if(!CheckUtils.isNull(array)){
			try{
				node = array.optString(index);
			}catch(Throwable e){
				TagLogger.logThrowable(e);
			}
		}
		return node;
	}

	public long getLongAt(int index){
		long value = 0;
		if(!CheckUtils.isNull(array)){
			try{
				 value = array.optLong(index);
			}catch(Throwable e){
				TagLogger.logThrowable(e);
			}
		}
		return value;
	}

	public int getIntAt(int index){
		int value = 0;
		if(!CheckUtils.isNull(array)){
			try{
				value = array.optInt(index);
			}catch(Throwable e){
				TagLogger.logThrowable(e);
			}
		}
		return value;
	}
	
	public JsonWrapper getObject(String expression) {
	    return getObjectPath(expression);
	}
	
	public JsonWrapper getObjectPath(String expression) {
		if (expression == null || jsonObject == null) {
			return null;
		}	
		try {
			// The whole expression is first tried as a single key holding an object or an array,
			// so a key that itself contains dots is found before any path splitting.
			JSONObject child = jsonObject.optJSONObject(expression);		
			if(!CheckUtils.isNull(child)){
				JsonWrapper wrapper = new JsonWrapper(child);
				if (wrapper.isNull())
					wrapper = null;
				return wrapper;
			}else{
				JSONArray array = jsonObject.optJSONArray(expression);
				if(!CheckUtils.isNull(array)){
					JsonWrapper wrapper = new JsonWrapper(array);
					if (wrapper.isNull())
						wrapper = null;
					return wrapper;
				}
			}
		} catch (Throwable e) {
			throw new IllegalArgumentException(e);
		}
		JSONObject json = jsonObject;
		// Otherwise each dot-separated segment names a nested object: "a.b" returns
		// jsonObject["a"]["b"], and a missing or non-object step, or a blank segment, returns
		// null.
		StringTokenizer st = new StringTokenizer(expression,".");
		while (st.hasMoreTokens()) {
		    String key = st.nextToken().trim();
		    if (key == null || key.length()==0) {
		        return null;
		    }	 
	        json = json.optJSONObject(key);		
		    if (json == null) {
		        return null;
		    }
		}
		return new JsonWrapper(json);
	}
	
	public List<String> getStringList(String key){
		List<String> models;
		try{
			if(!CheckUtils.isNull(jsonObject)){
				JSONArray array = jsonObject.optJSONArray(key);
				if(!CheckUtils.isNull(array)){				
					int len = array.length();
					models = new ArrayList<String>();
					for(int i = 0 ; i < len; i++){
						models.add(array.optString(i));
					}
					return models;
				}
			}
		}catch(Throwable e){
			TagLogger.logThrowable(e);
		}
		models = new ArrayList<String>();
		return models;	
	}

	public long[] getLongArray(String key){
		long[] longs;
		try{
			if(!CheckUtils.isNull(jsonObject)){
				JSONArray array = jsonObject.optJSONArray(key);
				if(!CheckUtils.isNull(array)){				
					int len = array.length();
					longs = new long[len];
					for(int i = 0 ; i < len; i++){
						longs[i] = array.optLong(i);
					}
					return longs;
				}
			}
		}catch(Throwable e){
			TagLogger.logThrowable(e);
		}
		longs = new long[0];
		return longs;
	}

	public boolean isArray(){
		return !CheckUtils.isNull(array);
	}

	public int length(){
		// Object wrappers always report length 0; only a held array has a length.
		return CheckUtils.isNull(array) ? 0: isEmpty() ? 0 : array.length();
	}

	public boolean isEmpty(){
		boolean isEmpty = true;
		if(!CheckUtils.isNull(array)){
		    isEmpty = array.length() == 0;
		}else{
		    if(!CheckUtils.isNull(jsonObject)){
		        // A wrapper holding neither counts as empty, and an object is empty when it has no
		        // keys.
		        isEmpty = jsonObject.keys().hasNext() ? false:true;
		    }
		}
		return isEmpty;
	} 
	
	public boolean isNull(){
		return CheckUtils.isNull(array) && CheckUtils.isNull(jsonObject);
	}
	
	public boolean isInvalid(){
		// True whenever an array or object is held, the exact negation of isNull.
		return CheckUtils.isNotNull(array) || CheckUtils.isNotNull(jsonObject);
	}
	
	@Override
	public String toString(){
		String value = "";
		if(!CheckUtils.isNull(array)){
			int size = array.length();
			if(!CheckUtils.isZero(size)){
				value = "[";
				for(int i = 0 ; i < size; i++){
					// Elements are joined by their own toString, so string elements appear
					// unquoted: an array of "a" and 1 gives [a,1].
					value += array.opt(i).toString();
					if(i == size - 1)
						value += "]";
					else
						value += ",";
				}
			}else{
				value = "[]";
			}
		}else if(!CheckUtils.isNull(jsonObject)){
			value = jsonObject.toString();
		}
		return value;
	}
	
	public String toQuotedArrayString(){
		String value = "";
		if(!CheckUtils.isNull(array)){
			int size = array.length();
			if(!CheckUtils.isZero(size)){
				value = "[";
				for(int i = 0 ; i < size; i++){
					// Like toString but wraps each element in quotes, giving ["a","1"] for the
					// same array; object wrappers yield an empty string.
					value += "\"" + array.opt(i).toString();
					if(i == size - 1)
						value += "\"]";
					else
						value += "\",";
				}
			}else{
				value = "[]";
			}
		}
		return value;
	}
	
}
