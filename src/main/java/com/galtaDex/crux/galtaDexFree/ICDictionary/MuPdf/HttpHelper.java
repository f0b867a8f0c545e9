/*
 * Sends one HTTP request per call and returns the response body as a string. fetch passes no
 * parameters on to request, which builds a GET or a POST from the option code. It runs that
 * request on a new DefaultHttpClient and afterwards shuts down that client's connection manager,
 * so no connection is kept between calls.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.MuPdf;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpHelper {

    static String lastResponse;

    public String fetch(String url, int option){
        return request(url, option, null);
    }

    // option 2 = POST, option 1 = GET
    public String request(String url, int option, List<NameValuePair> params){
        // Stays null unless a response body is read, so any caught exception makes the method
        // return null, and callers must check for that.
        String lastResponse = null;
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            HttpResponse response = null;
            if(option ==2){
                HttpPost post = new HttpPost(url);
                if(params!=null)
                    post.setEntity(new UrlEncodedFormEntity(params));
                response = client.execute(post);

            } else if(option ==1){
                if(params!=null){
                    // GET parameters are UTF-8 form-encoded into the query string, so a=1 and b="x
                    // y" give url?a=1&b=x+y.
                    url +="?"+ URLEncodedUtils.format(params, "utf-8");
                }
                HttpGet get = new HttpGet(url);
                response = client.execute(get);
            }

            lastResponse = EntityUtils.toString(response.getEntity());

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, releasing the client created for this call.
            client.getConnectionManager().shutdown();
        }
        return lastResponse;
    }
}
