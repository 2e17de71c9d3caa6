/*
 * Edits a free-text description and returns it to the caller. initData reads any earlier text from
 * the "content" extra before initViews shows it. The finish button sends the trimmed text back
 * under the same key with RESULT_OK, or prompts when it is blank.
 */
package cn.fennoto.company.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.fennoto.company.R;
import cn.fennoto.company.widget.GTitleBar;

public class ReleaseInstructionsActivity extends BaseActivity {

    @BindView(R.id.gtitlebar_title)
    GTitleBar gtitlebarTitle;
    @BindView(R.id.textview_finish)
    TextView textviewFinish;
    @BindView(R.id.edittext_content)
    EditText edittextContent;

    String content;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void initData() {
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_release_instructions);
    }

    @Override
    public void initListeners() {
        gtitlebarTitle.setOnLeftClickListener(this);
        textviewFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty and triggers the prompt to fill
                // in the detail description.
                String content = edittextContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请填写详情描述");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("content", content);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initViews() {
        edittextContent.setText(content);
        // Places the cursor after any existing text; this is skipped for null or empty content.
        if(!TextUtils.isEmpty(content)) {
            edittextContent.setSelection(content.length());
        }
    }

    @Override
    public void onResultOk() {

    }
}
