/*
 * Startup screen that settles which language and country the app runs in, then loads the server
 * configuration for it. With a language saved under "choix_langue", onCreate applies it and shows
 * an animated logo while ConfigLoadTask runs. Without one, it shows a country list that
 * ConfigListTask fills, reporting back through handler. loadConfig fetches the JSON with
 * fetchConfigJson, writes its values into the "decathlonPrefs" preferences, hands the side menu to
 * CartManager and returns a ConfigResult. The static helpers let collaborators show the launcher,
 * post UI work or open HomeActivity, and onCreate must have set prefs and editor before loadConfig
 * or restoreLastLocale run.
 */
package com.dorrevan.android.decathlon;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrevan.android.decathlon.application.AnalyticsApp;
import com.dorrevan.android.decathlon.config.ConfigResult;
import com.dorrevan.android.decathlon.exception.ConfigException;
import com.dorrevan.android.decathlon.model.CartManager;
import com.dorrevan.android.decathlon.model.SideMenuItem;
import com.dorrevan.android.decathlon.task.ConfigListTask;
import com.dorrevan.android.decathlon.ui.NetworkUtils;
import com.dorrevan.android.decathlon.util.AppInfo;
import com.dorrevan.android.decathlon.util.ConfigUpdater;
import com.dorrevan.android.decathlon.util.LocaleUtil;
import com.dorrevan.android.decathlon.util.ShopUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activité de lancement.
 * 
 */
public class LauncherActivity extends FragmentActivity {
	
    /**
     * Log tag used when fetching the configuration fails.
     */
    private static final String TAG = LauncherActivity.class.getSimpleName();
	
	public static CookieManager cookieManager;
	/**
	 * Both are created in onCreate; loadConfig and restoreLastLocale read and write through them,
	 * so calling either before onCreate would hit a null field.
	 */
	SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	// launcher
	private View logoView;

	// pop up message
	String popupText;
	/**
	 * Filled by loadConfig from the "enablePopuUp", "popupTextLabel" and "popupLabel" keys; unlike
	 * most config values these are held only in memory and never written to preferences.
	 */
	String popupLabel;
	boolean popupEnabled = false;
	
	/**
	 * Set true by onStop; this class never resets it.
	 */
	boolean stopped = false;
	
	/**
	 * Assigned in both onCreate branches, directly for a saved language and inside
	 * showCountryChoice otherwise.
	 */
	Activity activity;
	ListView countryListView;
	ConfigListTask configTask;
	List menuItems;
	AnimationDrawable loadingAnimation;
	/**
	 * openHome cancels it when it is set; this class never creates it.
	 */
	Timer timer;
	
	
	/**
	 * Built with a reference to this activity and given to ConfigListTask, so the task's results
	 * reach the activity through LauncherHandler.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new LauncherHandler(this);

	/**
	 * Passing null makes showLauncher start ConfigLoadTask with false, the same flag used when no
	 * saved language exists.
	 */
	static void showLauncherWithoutLanguage(LauncherActivity activity) {
		activity.showLauncher(null);
	}

	/**
	 * Lets code on a background thread have LauncherUiRunnable run on the main thread.
	 */
	static void runUiUpdate(LauncherActivity activity) {
		activity.runOnUiThread(new LauncherUiRunnable(activity));
	}

	/**
	 * Ouvre l'accueil et ferme le launcher
	 */
	static void openHome(LauncherActivity activity) {
		// The "urlwebinfos" extra is set explicitly to null, so HomeActivity receives the key with
		// no value.
		Intent intent = new Intent(activity, HomeActivity.class);
		intent.putExtra("urlwebinfos", (String) null);
		// The no-animation flag suppresses the system transition, and overridePendingTransition
		// then substitutes the fade-in.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.alpha_in, R.anim.no_anim);
		// The timer is cancelled before finish so no scheduled work outlives the launcher; finish
		// also removes the launcher from the back stack.
		if (activity.timer != null) {
			activity.timer.cancel();
		}
		activity.finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		com.a.a.d.a(this);
		
		// Private preferences file that holds the chosen language, the last valid language and
		// every value copied from the server configuration.
		prefs = getSharedPreferences("decathlonPrefs", Context.MODE_PRIVATE);

		editor = prefs.edit();
		
		com.a.a.d.a("lastConfig", String.valueOf(prefs.getInt("lastConfig",-1)));

		// The saved value must have the form language_country, e.g. "fr_FR" splits into "fr" and
		// "FR"; localeValues[1] needs the underscore to be present.
		if (prefs.getString("choix_langue", null) != null){
			String savedPref = prefs.getString("choix_langue", null);
			String[] localeValues = savedPref.split("_");
			Locale newlocale = new Locale(localeValues[0], localeValues[1]);
			LocaleUtil.applyLocale(LauncherActivity.this, newlocale, false);
			
			activity = this;
			
			showLauncher(savedPref);
			com.a.a.d.a(Log.INFO,"config","Replace to "+savedPref);
		}else{
			
			// No language chosen yet, so the user first picks a country from the list the server
			// returns.
			showCountryChoice();
			
			com.a.a.d.a(Log.INFO,"config","Choose config after loading lang");
		}
		

		((AnalyticsApp)getApplication()).trackEvent(this, "Application", "Launch", null);
		((AnalyticsApp)getApplication()).trackActivity(LauncherActivity.this);

		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	
	
	void showCountryChoice(){
		activity = this;
		// Replaces any current layout with the country list screen.
		setContentView(R.layout.layout_choix_pays);
		
		countryListView = (ListView) findViewById(R.id.choixPaysListView);
		configTask = new ConfigListTask(LauncherActivity.this, menuItems, handler, false);
		// The version code and the current time in milliseconds go into the query, so each request
		// URL differs from the previous one.
		configTask.execute("https://mobile.shop.example/backofficemobile-server-mvc/service/configList?version="
				+ String.valueOf(AppInfo.getVersionCode(activity)).replace(".", "") + "&plateform=android&"
				+ (new Date().getTime()));
		
	}
	
	/**
	 * Affiche le launcher et lance la tentative de chargement de la configuration
	 */
	private void showLauncher(String pref) {
		setContentView(R.layout.launcher);
		
		logoView = findViewById(R.id.home_logo);
		// The logo fades from fully transparent to fully opaque over the long_anim_speed duration.
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(getResources().getInteger(R.integer.long_anim_speed));
		
		ImageView loadingImageView = (ImageView)findViewById(R.id.animationImageView);
		loadingImageView.setBackgroundResource(R.drawable.launcher_loading_animation);
		
		// The frame animation comes from the background resource set on the line above, so the
		// order of these two lines matters.
		loadingAnimation = (AnimationDrawable)loadingImageView.getBackground();
		
		// Starting is posted to the view's message queue because an AnimationDrawable started
		// before its view is attached to a window may not play.
		loadingImageView.post(new LoadingAnimationRunnable());
		
		logoView.startAnimation(animation);
		
		
		// Previous config loading
		new ConfigLoadTask(LauncherActivity.this, (pref != null)).execute();
	}
	
	
	@Override
    protected void onStop()
    {
       super.onStop();
       stopped = true;
    }

	
	private class LoadingAnimationRunnable implements Runnable{

		public void run() {
			// Auto-mirroring makes the current frame flip horizontally in right-to-left layouts.
			LauncherActivity.this.loadingAnimation.getCurrent().setAutoMirrored(true);
			loadingAnimation.start();
		}
	}
	
	private void restoreLastLocale() {
	    Locale newlocale = null;
	    // "last_langue" is only written after a successful configuration, so this reverts to the
	    // last language the server accepted.
	    String valueLangue = prefs.getString("last_langue", null);
		if(valueLangue != null){
			String[] localeValues = valueLangue.split("_");
			newlocale = new Locale(localeValues[0], localeValues[1]);
		}
		LocaleUtil.applyLocale(LauncherActivity.this, newlocale, false);
    }
	
	
	/**
	 * Récupère la configuration du serveur et enregistre les urls des web services
	 */
	ConfigResult loadConfig() {
	    
        // Possible results: ERROR_CONNECTIVITY when the fetch throws, NOT_UPDATED on a "ko" with
        // no previous language or on a JSON error, one of three results chosen by connectivity and
        // version when the body is empty, and UPDATED otherwise, including a "ko" after which the
        // last language was restored.
        String jsonResult  = null;
        
	    try {
	        jsonResult = fetchConfigJson();
        } catch (ConfigException e) {
            Log.e(TAG, "Error to retrieve configuration", e);
            restoreLastLocale();
            return ConfigResult.ERROR_CONNECTIVITY;
        }

		// fetchConfigJson returns null for any status other than 200, so a server error lands in
		// the else branch below just like an empty body.
		if(jsonResult != null && !"".equals(jsonResult)) {
			try {
				JSONObject jsonConfig = new JSONObject(jsonResult);
		    	
		        JSONObject jsonReturn = jsonConfig.getJSONObject("return");

		        if (jsonReturn != null) {
		    		String codeReponseServer = jsonReturn.getString("code");
		    		final String messageReponseServer = jsonReturn.getString("message");
		    		
		    		com.a.a.d.a(Log.INFO,"config_return_code", messageReponseServer);
		    		// "ko" means the server refused a configuration for the requested language and
		    		// country.
		    		if ("ko".equals(codeReponseServer)){

		    			// si il n'y a pas de derniere config valide, on reaffiche le message d'information
		    			if (prefs.getString("last_langue", null) == null){
	    					// Shown only when no configuration was ever accepted, because there is
	    					// no earlier language to fall back to.
	    					final Dialog dialog = new Dialog(this, R.style.cust_dialog);
	    					dialog.setContentView(R.layout.alert_dialog);
	    					// set the custom dialog components - text and button
	    					dialog.setTitle(getResources().getString(R.string.d_erreur));
	    					TextView text = (TextView) dialog.findViewById(R.id.text);
	    					text.setMovementMethod(ScrollingMovementMethod.getInstance());
	    					text.setText(getResources().getString(R.string.erreur_choix_pays));
	    					Button dialogButton = (Button) dialog.findViewById(R.id.btn_ok);

	
	    					dialogButton.setOnClickListener(new DialogOkListener(LauncherActivity.this, dialog));
	    					
	    					dialog.show();
	    					
	    					return ConfigResult.NOT_UPDATED;
	    				}else{
	    					// on restaure la config
	    					restoreLastLocale();
		    			}
		    		}else{
		    			
		    			
		    			com.a.a.d.a("LoadedConfig", messageReponseServer);
		    			// Any code other than "ko", including "sub", takes the storing path below;
		    			// "sub" additionally builds a ConfigException carrying the server message.
		    			if ("sub".equals(codeReponseServer)){
		    				com.a.a.d.a(new ConfigException("Substitution config :" + messageReponseServer));
		    			}
		    			// Copies the requested language into "last_langue" now that the server
		    			// accepted it, which restoreLastLocale reads later.
		    			editor.putString("last_langue", prefs.getString("choix_langue", null));
		    			editor.commit();
		    			
		    			// Stored version later decides the empty-body case: with lastConfig 42 and
		    			// the app now at 43, loadConfig returns ERROR_CONFIG; the default -1 never
		    			// matches a real version.
		    			int versionCode = AppInfo.getVersionCode(this);
		    			if(versionCode >= 0){
		    				editor.putInt("lastConfig", versionCode);
		    				editor.commit();
		    			}
		    			
		    			// A missing required key makes getString throw and return NOT_UPDATED; the
		    			// values committed above stay saved, and puts made after the last commit
		    			// remain pending in the shared editor until its next commit.
		    			editor.putString("urlEcommerce", jsonConfig.getString("urlEcommerce"));
		    			editor.commit();
		    			editor.putString("urlProductService", ShopUtils.formatUrl(this, jsonConfig.getString("urlProductService")));
		    			editor.putString("urlScan", ShopUtils.formatUrl(this, jsonConfig.getString("urlScan")));
		    			editor.putString("myDktPassword", jsonConfig.getString("myDktPassword"));
		    			editor.putString("urlStoreSearch", ShopUtils.formatUrl(this, jsonConfig.getString("urlStoreSearch")));
		    			editor.putInt("comparioExternalID", jsonConfig.getInt("comparioExternalID"));
		    			editor.putString("urlAutocompletion", ShopUtils.formatUrl(this, jsonConfig.getString("urlAutocompletion")));
		    			editor.putString("urlCompario", ShopUtils.formatUrl(this, jsonConfig.getString("urlCompario")));
		    			editor.putString("urlCart", ShopUtils.formatUrl(this, jsonConfig.getString("urlCart")));
		    			editor.putString("urlSelectStore", ShopUtils.formatUrl(this, jsonConfig.getString("urlSelectStore")));
		    			editor.putInt("productRefreshTimeInMinutes", jsonConfig.getInt("productRefreshTimeInMinutes"));
		    			editor.putString("googleAnalyticsAndroid", jsonConfig.getString("googleAnalyticsAndroid"));
		    			editor.putString("urlServicesSoap", ShopUtils.formatUrl(this, jsonConfig.getString("urlServicesSoap")));
		    			
		    			String banCommercial = jsonConfig.getString("banCommercial");
		    			editor.putString("banCommercial", banCommercial);
		    			
		    			editor.putString("rootCategoryId", jsonConfig.getString("rootCategoryId"));
		    			editor.putString("sportCategoryId", jsonConfig.getString("sportCategoryId"));
		    			
		    			editor.putBoolean("enableSportsPictos", jsonConfig.getBoolean("enableSportsPictos"));
		    			
		    			editor.putString("infoAddress", jsonConfig.getString("infoAddress"));
		    			editor.putString("infoText", jsonConfig.getString("infoText"));
		    			editor.putString("infoTextAddress", jsonConfig.getString("infoTextAddress"));
		    		
		    			// Hors ligne
		    			editor.putBoolean("forceOffline", jsonConfig.getBoolean("forceOffline"));
		    			editor.putString("forceOfflineTitle", jsonConfig.getString("forceOfflineTitle"));
		    			editor.putString("forceOfflineText", jsonConfig.getString("forceOfflineText"));
		    			editor.putString("forceOfflineLabel", jsonConfig.getString("forceOfflineLabel"));
		    			
		    			
		    			// Home Buttons
		    			editor.putString("HomeButton_Catalog", jsonConfig.getString("HomeButton_Catalog"));
		    			editor.putString("HomeButton_Fidelity", jsonConfig.getString("HomeButton_Fidelity"));
		    			editor.putString("HomeButton_MyStore", jsonConfig.getString("HomeButton_MyStore"));
		    			editor.putString("HomeButton_Scan", jsonConfig.getString("HomeButton_Scan"));
		    			
		    			
		    			// Service related
		    			editor.putInt("Service_Account", jsonConfig.getInt("Service_Account"));
		    			editor.putInt("Service_Cart", jsonConfig.getInt("Service_Cart"));
		    			editor.putInt("Service_Search", jsonConfig.getInt("Service_Search"));
		    			
		    			
		    			// popp up
		    			popupEnabled = jsonConfig.getBoolean("enablePopuUp");
		    			popupText = jsonConfig.getString("popupTextLabel");
		    			popupLabel = jsonConfig.getString("popupLabel");
		    			
		    			// Parametres rater
		    			if (!jsonConfig.isNull("app_rater_nb_jours")){
		    				editor.putInt("app_rater_nb_jours", jsonConfig.getInt("app_rater_nb_jours"));
		    			}
		    			
		    			if (!jsonConfig.isNull("app_rater_nb_launch")){
		    				editor.putInt("app_rater_nb_launch", jsonConfig.getInt("app_rater_nb_launch"));
		    			}
		    			
		    			// Parametre environment id
		    			if (!jsonConfig.isNull("environmentId")){
		    				editor.putInt("environmentId", jsonConfig.getInt("environmentId"));
		    			}
		    			
		    			// catalog natif activé ou non
		    			if(!jsonConfig.isNull("catalogNatif")){
		    				editor.putBoolean("catalogNatif", jsonConfig.getBoolean("catalogNatif"));
		    			}else{
		    				// par défaut on le passe à false
		    				editor.putBoolean("catalogNatif", false);
		    			}
		    			
		    			// urls MyDKT 
		    			if(!jsonConfig.isNull("urlMyDKT")){
		    				editor.putString("urlMyDKT", jsonConfig.getString("urlMyDKT"));
		    			}else{
		    				editor.remove("urlMyDKT");
		    			}
		    			
		    		
		    			if(!jsonConfig.isNull("paramMyDKT")){
		    				editor.putString("paramMyDKT", jsonConfig.getString("paramMyDKT"));
		    			}else{
		    				editor.remove("paramMyDKT");
		    			}
		    			
		    			if(!jsonConfig.isNull("countryMydkt")){
		    				editor.putString("countryMydkt", jsonConfig.getString("countryMydkt"));
		    			}else{
		    				editor.remove("countryMydkt");
		    			}
		    			
		    			if(!jsonConfig.isNull("myDecathlon")){
		    				editor.putBoolean("myDecathlon", jsonConfig.getBoolean("myDecathlon"));
		    			}else{
		    				editor.remove("myDecathlon");
		    			}
		    			
		    			// contact magasin
		    			if(!jsonConfig.isNull("contactMagasin")){
		    				editor.putString("contactMagasin", jsonConfig.getString("contactMagasin"));
		    			}else{
		    				editor.remove("contactMagasin");
		    			}
		    			
		    			
		    			
		    			// One commit writes the whole batch, and ConfigUpdater.update runs only
		    			// after it.
		    			editor.commit();
		    			ConfigUpdater.update(getApplicationContext());
		    			
		    			// "sideMenuButtons" is required and each entry needs all nine fields; one
		    			// bad entry sends loadConfig to NOT_UPDATED even though the preferences
		    			// were already committed.
		    			JSONArray jsonArray = jsonConfig.getJSONArray("sideMenuButtons");
		    			
		    			ArrayList sideMenuItems = new ArrayList();
		    			
		    			 for (int i = 0; i < jsonArray.length(); i++) {
		    	    		 
		    				 JSONObject menuButton = jsonArray.getJSONObject(i);
		    	    		 
		    				 // Storing each json item in variable
		    				 int id = menuButton.getInt("id");
		    				 int webview = menuButton.getInt("webview");
		    				 String title = menuButton.getString("title");
		    				 String subtitle = menuButton.getString("subtitle");
		    				 String param = menuButton.getString("param");
		    				 String logo = menuButton.getString("logo");
		    				 int rank = menuButton.getInt("rank");
		    				 int show = menuButton.getInt("show");
		    				 String urlPath = menuButton.getString("urlPath");

		    				 
		    				 // Items keep the JSON array order; rank is stored on each item but
		    				 // not used to sort here.
		    				 SideMenuItem item = new SideMenuItem(id, title, subtitle, rank, webview, param, show, logo, urlPath);
		    				 sideMenuItems.add(item);
		    			 }
		    			 
		    			 // CartManager is initialised before it receives the menu items.
		    			 CartManager.init(LauncherActivity.this);
		    			 CartManager.setMenuItems(sideMenuItems);
		    		}

		        }
		    
			} catch (JSONException e) {
			    e.printStackTrace();
                return ConfigResult.NOT_UPDATED;
			}
		} else {
            restoreLastLocale();
            // With no body: no network gives ERROR_CONNECTIVITY; an app version that differs from
            // the one of the last stored configuration gives ERROR_CONFIG; otherwise the stored
            // configuration still fits this version and the result is NOT_UPDATED.
            if (!NetworkUtils.isConnected(getApplicationContext())) {
                return ConfigResult.ERROR_CONNECTIVITY;

            } else if(prefs.getInt("lastConfig",-1) != AppInfo.getVersionCode(this)) {
                return ConfigResult.ERROR_CONFIG;
            } else {
                return ConfigResult.NOT_UPDATED;
            }
		}
		return ConfigResult.UPDATED;
	}

    private String fetchConfigJson() throws ConfigException
    {
        // Returns the response body as one string, or null when the status is not 200; transport,
        // stream-state and package-lookup failures are all wrapped in ConfigException.
        String result = null;
        HttpClient httpclient = new DefaultHttpClient(); 
        try {
            StringBuilder sb = new StringBuilder();
            
            String configUrl = String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode).replace(".", "");
            com.a.a.d.a("called_version", configUrl);
            
            Locale myLocale = getResources().getConfiguration().locale;
            
            // For a locale such as "fr_FR" the request sends language "fr" and country "FR".
            String locale = myLocale.toString();
            // A locale with no country, e.g. "fr", splits into one element; the country is then
            // sent empty.
            String[] localeValues = locale.split("_");

            // The same timestamp suffix as the country list request makes each configuration URL
            // unique.
            configUrl = "https://mobile.shop.example/backofficemobile-server-mvc/service/config?version=" + configUrl
                    + "&language=" + localeValues[0] + "&plateform=android&country=" + (localeValues.length > 1 ? localeValues[1] : "") + "&" + (new Date().getTime());
            HttpGet httpGet = new HttpGet(configUrl);
            HttpResponse response = httpclient.execute(httpGet); 
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            if (statusCode == 200) {
                InputStream content = response.getEntity().getContent();
                // Lines are joined without separators, so the newlines in the body are dropped;
                // the stream is decoded with the platform default charset.
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                } finally {
                    reader.close();
                }
                result = sb.toString();
            }
        } catch (ClientProtocolException e) {
            throw new ConfigException(e.getMessage(), e);
        } catch (IOException e) {
            throw new ConfigException(e.getMessage(), e);
        } catch (IllegalStateException e) {
            throw new ConfigException(e.getMessage(), e);
        } catch (PackageManager.NameNotFoundException e) {
            throw new ConfigException(e.getMessage(), e);
        } finally {
            // Runs on every path, success or exception, so the client's connections are always
            // released.
            httpclient.getConnectionManager().shutdown();
        }
        return result;
    }

}
