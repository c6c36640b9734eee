/*
 * Builds the about screen. The site entry opens the site's address in the in-app web page. The
 * service entry opens the dialer with the service number once CALL_PHONE is granted, and asks for
 * that permission otherwise. The user and privacy entries both open LMPrivacyActivity with
 * different type values. Permission results are passed on to EasyPermissions.
 */
package com.zaltalor.label.main.view.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.TextView

import com.zaltalor.label.R
import com.zaltalor.label.main.base.TopBarActivity

import pub.devrel.easypermissions.EasyPermissions

class AboutUsActivity : TopBarActivity() {
    override fun initLayout():Int = R.layout.activity_about_us

    override fun initView() {
        topBarTitle.text = getString(R.string.contact_about)
        val httpsUrl = "https://"
        val url = findViewById<TextView>(R.id.tv_official_site_value).text.toString()
        // The version is written as fixed text here, not read from the installed package.
        findViewById<TextView>(R.id.tv_version).text = "1.0.3"
        findViewById<TextView>(R.id.tv_official_site).setOnClickListener {
            val intent = Intent(this, LMHtml5Activity::class.java)
            intent.putExtra(LMHtml5Activity.PARAM_URL, "$httpsUrl$url")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_service).setOnClickListener {
            methodRequireCallPhonePermission()
        }
        findViewById<TextView>(R.id.tv_user).setOnClickListener {
            val intent = Intent(this, LMPrivacyActivity::class.java)
            // The user and privacy entries differ only in this keyPrivacyType value: 2 here and 1
            // for tv_privacy.
            intent.putExtra("keyPrivacyType",2)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
            val intent = Intent(this, LMPrivacyActivity::class.java)
            intent.putExtra("keyPrivacyType",1)
            startActivity(intent)
        }
    }

    private fun methodRequireCallPhonePermission() {
        // With the permission held, the dialer opens with the shown number; without it, only the
        // request is made, with request code 0x05, and no number is dialed by this call.
        val perms:Array<String> = arrayOf(Manifest.permission.CALL_PHONE)
        // 判断是否获得电话权限
        if(EasyPermissions.hasPermissions(this, *perms)){
            //已获得电话权限，打开拨号界面
            val phone = findViewById<TextView>(R.id.tv_service_phone).text.toString()
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            val intent =
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            startActivity(intent)
        } else{
            //没有电话权限，申请权限
            EasyPermissions.requestPermissions(this,
                getString(R.string.phone_permission_need),
                0x05,
                *perms)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The super call runs first; then EasyPermissions receives the same request code and
        // results, with this activity as the receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

}
