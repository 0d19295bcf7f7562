package com.belvinex.shejiao.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Target screen that the code only starts; empty. */
public class UsersHomeActivity extends AppCompatActivity {
}
