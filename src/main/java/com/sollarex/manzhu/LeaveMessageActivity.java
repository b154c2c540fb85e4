/*
 * Lets the buyer edit a remark for the seller and hands it back to the screen that started this
 * one. onCreate binds the views and copies any passed text into the field. The confirm click packs
 * the trimmed text into a result intent and finishes.
 */
package com.sollarex.manzhu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 给卖家留言：the buyer's order remark. Extra "message" prefills it; the confirm button returns it
 * under "message" with RESULT_OK.
 */
public class LeaveMessageActivity extends AppCompatActivity {

    @BindView(R.id.et_message)
    EditText mEtMessage;
    @BindView(R.id.bt_import)
    Button mBtImport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message);
        ButterKnife.bind(this);
        String message = getIntent().getStringExtra("message");
        if (message != null) {
            mEtMessage.setText(message);
            // Puts the cursor after the prefilled text, for example after character 5 for "hello",
            // so typing continues at the end.
            mEtMessage.setSelection(message.length());
        }
    }

    @OnClick({R.id.et_message, R.id.bt_import})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_message:
                // Tapping the field only gives it focus.
                mEtMessage.requestFocus();
                break;
            case R.id.bt_import:
                Intent intent = new Intent();
                // Trimmed, so a remark made only of spaces comes back as an empty string.
                intent.putExtra("message", mEtMessage.getText().toString().trim());
                // The result must be set before finish() so the caller receives RESULT_OK together
                // with the extra.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
