/*
 * Static helpers for rate, share and exit actions: two custom dialogs built on the dialog_rate
 * layout, a share chooser, and a process shutdown. RateApp and ShareApp store the given Context in
 * the static mContext field before use, and RateApp passes it on to ConformRateDialog. ExitDialog
 * calls ExitApp only after its yes button dismisses the dialog.
 */
package com.melvodor.force5g.fusion;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class GlobalClass {


    private static String TAG = "EUGeneralClass: ";
    /**
     * Static and shared by every caller. The constructor and RateApp/ShareApp overwrite it, so it
     * holds whichever Context was set most recently.
     */
    private static Context mContext;
    public static boolean is_online = false;

    public GlobalClass(Context mContext) {

        this.mContext = mContext;
    }

    /**
     * The store link is Global_Ids.rate_url followed directly by the package name, with no
     * separator added here. Any exception is caught and only its stack trace printed.
     */
    public static void RateApp(Context mCon) {

        try {

            mContext = mCon;

            String app_url  = Global_Ids.rate_url+mContext.getPackageName();
            ConformRateDialog(mContext,app_url, "Rate App", "If you enjoy this app, would you mind taking a moment to rate it?\nThanks for your support!");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text sent is the app name plus " :", a newline, then the same store link used for
     * rating. The subject is the app name plus " :" only.
     */
    public static void ShareApp(Context mCon){

        try {
            mContext = mCon;
            String app_name = mContext.getResources().getString(R.string.app_name) + " :";
            String app_url  = Global_Ids.rate_url+mContext.getPackageName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, app_name);
            String shareMessage= app_name+"\n"+app_url;
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            mContext.startActivity(Intent.createChooser(shareIntent, "Share via"));
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * The mContext parameter shadows the static field, so this dialog uses only the Context passed
     * in.
     */
    public static void ConformRateDialog(final Context mContext, final String app_url, String header, String message) {
        Button yes_button, no_button;
        TextView tv_header,tv_message;
        final Dialog conform_dialog = new Dialog(mContext, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);
        yes_button = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        no_button = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        tv_header=conform_dialog.findViewById(R.id.dialog_conform_txt_header);
        tv_message=conform_dialog.findViewById(R.id.dialog_conform_txt_message);

        tv_header.setText(header);
        tv_message.setText(message);
        yes_button.setText("Rate now");
        no_button.setText("Cancel");

        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no activity can handle the link, ActivityNotFoundException is caught, and the
                // dialog is still dismissed below.
                try {
                    Uri uri = Uri.parse(app_url);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                conform_dialog.dismiss();
            }
        });
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conform_dialog.dismiss();
            }
        });

        conform_dialog.show();


    }

    /**
     * Reuses the rate dialog layout with exit wording. Only the yes button ends the app; cancel
     * just closes the dialog.
     */
    public static void ExitDialog(final Context mContext,final Activity mActivity) {
        Button yes_button, no_button;
        TextView tv_header,tv_message;

        final Dialog exit_dialog = new Dialog(mContext, R.style.TransparentBackground);
        exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exit_dialog.setContentView(R.layout.dialog_rate);
        yes_button = exit_dialog.findViewById(R.id.dialog_conform_btn_yes);
        no_button = exit_dialog.findViewById(R.id.dialog_conform_btn_no);

        tv_header=exit_dialog.findViewById(R.id.dialog_conform_txt_header);
        tv_message=exit_dialog.findViewById(R.id.dialog_conform_txt_message);

        tv_header.setText("Exit");
        tv_message.setText("Thank You For Using Our Application.\nAre you sure you want to exit from application?");
        yes_button.setText("Exit");
        no_button.setText("Cancel");

        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit_dialog.dismiss();
                ExitApp(mActivity);
            }
        });
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit_dialog.dismiss();
            }
        });

        exit_dialog.show();
    }



    /**
     * Finishes the activity and removes its task first, then ends the current process.
     * System.exit(0) follows as a further step.
     */
    public static void ExitApp(final Activity mActivity) {

        mActivity.finishAndRemoveTask();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }



}
