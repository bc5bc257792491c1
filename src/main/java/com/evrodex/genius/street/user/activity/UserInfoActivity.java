package com.evrodex.genius.street.user.activity;

/**
 * The user-info screen named by the Dagger component. PersonalInfoActivity is that screen (name,
 * birthday, city, phone, e-mail, avatar), so this name is the same screen.
 */
public class UserInfoActivity extends PersonalInfoActivity {
}
