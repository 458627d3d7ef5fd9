/*
 * Builds two password tabs in a pager, both reporting entries to check, and opens on the page for
 * the saved protection type. check compares the entry's hash with the stored one. A match unlocks
 * the shared security state, sets RESULT_OK and closes the screen. Anything else shows a toast and
 * keeps the screen open.
 */
package org.fossify.commons.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import app.applock.PasswordTab;
import app.applock.SecurityTabsAdapter;
import app.background.BackgroundTask;
import app.binding.ViewBindingFactory;
import app.commonsbinding.AppLockBinding;
import config.BaseConfig;
import org.fossify.camera.R;
import app.activities.BaseActivity;
import helpers.ContextHelpers;

/**
 * The shared library's lock screen: one pager page per protection type (pattern as digits, PIN);
 * the entry's hash must match the stored one, then the screen closes with RESULT_OK.
 */
public class AppLockActivity extends BaseActivity {
   public static int instanceMarker;
   public AppLockBinding binding;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = (AppLockBinding) new ViewBindingFactory(4, this).invoke();
      setContentView(this.binding.getRoot());
      ArrayList<View> tabs = new ArrayList<>();
      tabs.add(new PasswordTab(this, R.string.pattern, this::check));
      tabs.add(new PasswordTab(this, R.string.pin, this::check));
      SecurityTabsAdapter adapter = new SecurityTabsAdapter(this.binding.viewPager, tabs);
      this.binding.viewPager.setAdapter(adapter);
      this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            new BackgroundTask(4, adapter, AppLockActivity.this).invoke();
         }
      });
      // Saved type 0 opens the pattern page; any other value, including the default 1, opens the
      // PIN page.
      this.binding.viewPager.setCurrentItem(BaseConfig.newInstance(this).prefs.getInt("app_protection_type", 1) == 0 ? 0 : 1);
   }

   /** Unlocks when the entry's SHA-1 matches the stored password hash; otherwise says it is wrong. */
   public void check(String entry) {
      String stored = BaseConfig.newInstance(this).prefs.getString("app_password_hash", "");
      // An empty entry is refused before hashing, so it can never unlock.
      if (!entry.isEmpty() && hash(entry).equals(stored)) {
         // The state is unlocked before the result is set and the screen finishes, so the caller
         // finds it unlocked.
         ContextHelpers.getSecurityState(this).unlock();
         setResult(RESULT_OK);
         finish();
      } else {
         Toast.makeText(this, R.string.wrong_password, Toast.LENGTH_SHORT).show();
      }
   }

   public static String hash(String text) {
      try {
         byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
         // BigInteger(1, …) reads the 20 digest bytes as a positive number, and %040x pads to 40
         // lowercase hex digits; without padding, a digest starting with a zero byte would lose
         // its leading 00 and never match.
         return String.format("%040x", new BigInteger(1, digest));
      } catch (NoSuchAlgorithmException e) {
         // SHA-1 is a required algorithm on every Java platform, so this branch is not expected to
         // run.
         throw new IllegalStateException(e);
      }
   }
}
