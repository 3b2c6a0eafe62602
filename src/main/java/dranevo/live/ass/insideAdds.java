package dranevo.live.ass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.calnevel.assxqx4.AdListener;
import com.calnevel.assxqx4.Bun;

public class insideAdds extends Activity{


	
	static Bun air=null;
	  @SuppressLint({ "InlinedApi", "SetJavaScriptEnabled" })
      @Override
	  protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	    
		  try{
	 	  air=new Bun(insideAdds.this,new AdListener() {
		
			@Override
			public void onSmartWallAdShowing() {
				}
			
			@Override
			public void onSmartWallAdClosed() {
				finish();
			}
			
			@Override
			public void onSDKIntegrationError(String arg0) {
				finish();
			}
			
			@Override
			public void onAdError(String arg0) {
				finish();
			}
			
			@Override
			public void onAdCached(AdListener.AdType arg0) {
				}
			
			@Override
			public void noAdAvailableListener() {
				finish();
			}
		},false);
		  air.callOverlayAd();
		  }catch(Exception e){}
	  }
	  @Override
	 	public void onResume() {
	 	    super.onResume(); 
	 	     MobclickAgent.onResume( this );
	 	}
		@Override
	 	public void onPause()
	 	{
	 	   super.onPause();
	 	   MobclickAgent.onPause( this );  
	 	}
	 	
}
