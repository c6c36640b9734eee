package com.zaltalor.label.main.view.activity

import com.zaltalor.label.main.base.TopBarActivity

/** The name HelpActivity and CloudTemplateActivity give the top-bar screen base. */
typealias BaseActivity = TopBarActivity
