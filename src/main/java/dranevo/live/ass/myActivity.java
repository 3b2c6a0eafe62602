package dranevo.live.ass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.calnevel.assxqx4.AdListener;
import com.calnevel.assxqx4.Bun;

public class myActivity extends Activity implements AdListener {
	static Bun air=null;
	static int addsCount=0;
	  @Override
	 	public void onResume() {
	 	    super.onResume();
	 	     MobclickAgent.onResume( this );
	 	}
		@SuppressLint({ "InlinedApi", "SetJavaScriptEnabled" })
	    @Override
		protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	        try{
	        	air=new Bun(this,this,false);
				air.callOverlayAd();
				air.call360Ad(this, 0, false, null);
				
			} catch (Exception e) {}
	        try {
				air.showCachedAd(this, AdType.smartwall);
			} catch (Exception e) {}
	       
	 }	
	@Override
	public void onAdCached(AdType arg0) {
	
		
	}
	@Override
	public void onAdError(String arg0) {
	}
	
	 @Override
	 	public void onPause()
	 	{
	 	   super.onPause();
	 	   MobclickAgent.onPause( this );  
	 	}
	

	@Override
	public void onSDKIntegrationError(String arg0) {
		
	}
	 @Override
	 public void onSmartWallAdClosed() {
	    	try {
	    		TestService.cout=1;
	    	 
	    		finish();
			} catch (Exception e) {
			}
	     }
		@Override
		public void onSmartWallAdShowing() {
			
		}
		@Override
		public void noAdAvailableListener() {
			try{
	    		TestService.cout=1;
	    		finish();
			}catch (Exception e){}
		}
	
}
