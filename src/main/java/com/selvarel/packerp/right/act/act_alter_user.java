/*
 * Screen for editing a user's name and mobile number. onCreate prefills both fields from the user
 * passed in the intent, and submitClicked validates the edited values. updateUserName then sends
 * them through AppRightService, with the submit button disabled until a response or error arrives;
 * result code 0 closes the screen.
 */
package com.selvarel.packerp.right.act;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.selvarel.packerp.R;
import com.selvarel.packerp.app.service.AppRightService;
import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.common.util.APIResult;
import com.selvarel.packerp.right.vo.GUserVO;

import rx.Subscriber;

public class act_alter_user extends AppCompatActivity {

    @Bind(R.id.ed_user_name)
    EditText mEdUserName;

    @Bind(R.id.ed_user_moblie)
    EditText mEdUserMoblie;

    @Bind(R.id.btn_submit)
    TextView mBtnSubmit;

    private GUserVO gUserVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_alter_user);
        // Binding must come after setContentView, because the binder looks up views in the content
        // layout that call creates.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // The user arrives as a Serializable extra under "user"; without it both fields stay
        // empty.
        gUserVO = (GUserVO) (getIntent().getSerializableExtra("user"));
        if(gUserVO != null) {
            setUserData();
        }
    }

    private void setUserData() {
        if (gUserVO.getMoblie() != null) {
            mEdUserMoblie.setText(gUserVO.getMoblie());
        }

        if (gUserVO.getUser_name() != null) {
            mEdUserName.setText(gUserVO.getUser_name());
            mEdUserName.requestFocus();//获取焦点 光标出现
            mEdUserName.setSelection(gUserVO.getUser_name().length());//将光标移至文字末尾
        }
    }

    @OnClick(R.id.btn_header_back)
    public void backClicked() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    public void submitClicked() {
        String moblie = mEdUserMoblie.getText().toString().trim();
        String user_name = mEdUserName.getText().toString().trim();
        // Inputs are trimmed before comparing, so a name typed as " Ann " still counts as
        // unchanged when the stored name is "Ann". This check runs before the empty check.
        if(moblie.equals(gUserVO.getMoblie()) && user_name.equals(gUserVO.getUser_name())) {
            Toast.makeText(this, "姓名和手机没有改变", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(moblie) || TextUtils.isEmpty(user_name)) {
            Toast.makeText(this, "姓名和手机不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        updateUserName(gUserVO.getG_user_id(), user_name, moblie);
    }

    private void updateUserName(int g_user_id, String user_name, String moblie) {
        // Both callbacks re-enable the button. Result code 0 also shows success and finishes the
        // screen, code 1 shows a failure message, and any other code only re-enables the button.
        Subscriber sbupdateUserName = new Subscriber<APIResult<GUserVO>>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // The raw error is shown to the user and then handed to ShareData.onError along
                // with this activity.
                Toast.makeText(act_alter_user.this, "" + e, Toast.LENGTH_SHORT).show();
                ShareData.onError(e, act_alter_user.this);
                updateUserNameFinish();
            }

            @Override
            public void onNext(APIResult<GUserVO> aPIResult) {
                if (aPIResult.getResultCode() == 0) {
                    Toast.makeText(act_alter_user.this, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                if (aPIResult.getResultCode() == 1) {
                    Toast.makeText(act_alter_user.this, "修改失败", Toast.LENGTH_SHORT).show();
                }
                updateUserNameFinish();
            }
        };
        // The button is disabled before the request starts, so a second tap cannot submit again
        // while the first request is in flight.
        updateUserNameBegin();
        AppRightService appRighService = new AppRightService();
        appRighService.updateUserName(g_user_id, user_name, moblie, sbupdateUserName);
    }

    private void updateUserNameBegin() {
        mBtnSubmit.setClickable(false);
    }

    public void updateUserNameFinish() {
        mBtnSubmit.setClickable(true);
    }
}
