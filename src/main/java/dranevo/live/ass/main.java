package dranevo.live.ass;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class main extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WallpaperManager myWallpaperManager = WallpaperManager
				.getInstance(getApplicationContext());
		try {
			myWallpaperManager.setResource(R.drawable.black);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		Intent intent = new Intent(
				WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(getApplicationContext(),
							CustomWallpaper.class));
		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
		}

		startActivity(intent);
		finish();

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

  public static void Write(String text, String fileName, Context c) {
        FileOutputStream fOut;
        OutputStreamWriter osw;
        try {
            fOut = c.openFileOutput(fileName, MODE_PRIVATE);
            osw = new OutputStreamWriter(fOut);
            osw.write(text);
            osw.flush();
            osw.close();
        } catch (IOException e) {
        }
    }


    static int Read(String fileName, Context ctx) {
    try {
        String ret = "";
        InputStream inputStream = ctx.openFileInput(fileName);
        if (inputStream != null) {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";
            StringBuilder stringBuilder = new StringBuilder();
            try {
                	try {
						while ((receiveString = bufferedReader.readLine()) != null) {
						    stringBuilder.append(receiveString + "\n");
						}
					} catch (IOException e) {
						Log.w("LOG", e.getMessage());
					}
               
            } finally {
                try {
                	inputStream.close();
				} catch (IOException e) {
					Log.w("LOG", e.getMessage());
				}
               
            }
            ret = stringBuilder.toString();
            
        }
        return Integer.parseInt(ret.trim());
    } catch (Exception e) {
    }
    return 0;

	}
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    
    
}
