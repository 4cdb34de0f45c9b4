/*
 * Builds OkHttp clients for the app: each createClient call makes a new client with 60-second
 * connect and read timeouts, a logging interceptor whose level follows the app's debuggable flag,
 * and a DNS resolver that tries the system lookup first. The Context given to the constructor is
 * read when a client is built to pick the log level, so it must be non-null by then. The resolver
 * is an inner class so that it can read the factory's ipList as its fallback.
 */
package com.zlw.superbroker.fe.data.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * okhttpclient的工厂类
 */

public class HttpClientFactory {



  private Context context;
  /**
   * Starts empty and nothing here fills it, so a failed system lookup ends in
   * UnknownHostException.
   */
  private List<String> ipList = new ArrayList<>();
  public HttpClientFactory(Context context) {
    this.context = context;
  }

  /**
   * A new Builder is used on every call, so clients from separate calls do not share a connection
   * pool.
   */
  public OkHttpClient createClient(){
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .addInterceptor(createLoggingInterceptor())
            .dns(new DnsFallback())
            .build();

    return okHttpClient;
  }


  /**
   * BODY level logs full request and response bodies, in debuggable builds only.
   */
  private HttpLoggingInterceptor createLoggingInterceptor(){
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
        Log.i("ExchangeClientRest","body: " + message);
      }
    });
    loggingInterceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    return loggingInterceptor;
  }

  /**
   * 系统解析失败或结果为空时，改用ip列表中的地址。
   */
  class DnsFallback implements Dns {
    private final Dns defaultDns = Dns.SYSTEM;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      Log.d("OKHttpManager", "hostname : " + hostname);
      List<InetAddress> validInetAddress = null;
      try {
        // UnknownHostException is caught instead of propagated so that the ipList fallback below
        // still gets its chance.
        validInetAddress = defaultDns.lookup(hostname);
      } catch (UnknownHostException e) {
        Log.w("OKHttpManager", "System throws UnknownHostException !");
        e.printStackTrace();
      }

      if (validInetAddress == null || validInetAddress.isEmpty()) {
        Log.d("OKHttpManager", "validInetAddress is null or is empty!");

        if (ipList == null || ipList.size() == 0) {
          Log.d("OKHttpManager", "ip list is null !");
          throw new UnknownHostException(hostname);
        } else {
          validInetAddress = new ArrayList<>();
          for (String ip : ipList) {
            // getByName on a literal IP string only checks its format and makes no DNS query; a
            // malformed entry throws UnknownHostException out of lookup.
            validInetAddress.add(InetAddress.getByName(ip));
          }
        }
      } else {
        Log.d("OKHttpManager", "validInetAddress : " + validInetAddress);
      }
      // Throws UnknownHostException when both the system lookup and the list yield nothing.
      return validInetAddress;
    }
  }

}
