/*
 * Runs a typing exercise. The passage from the intent is shown, the first keystroke starts a
 * one-second timer, and tapping commit stops the timer, scores the input against the passage
 * position by position and shows the score in a dialog. The timer state, the score and the split
 * passage are fields shared by the runnable, the text watcher and the commit handler.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bkoo.uha.yaun.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import tai.mengzhu.circle.ad.AdActivity;

public class WriteTypeActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.title)
    TextView tvTitle;

    @BindView(R.id.npc3)
    View npc3;

    @BindView(R.id.time)
    TextView tv_time;

    @BindView(R.id.content)
    TextView tv_content;

    @BindView(R.id.count_word)
    TextView count_word;

    @BindView(R.id.edittext)
    EditText edittext;

    @BindView(R.id.count_finish)
    TextView count_finish;

    @BindView(R.id.commit)
    ImageView commit;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    /**
     * Seconds counted since the round's first keystroke; the count advances only while timing is
     * true.
     */
    private int elapsedSeconds = 0;
    private boolean timing = false;
    private int correctCount = 0;
    /**
     * The passage split by initView into one string per char, compared index by index with the
     * input.
     */
    private String[] contentChars;
    private Handler timerHandler = new Handler();

    /**
     * Shows the time, counts a second, then reposts itself, so once started it runs until
     * removeCallbacks in the commit handler or in onDestroy. Hours drop out of the display: 3725
     * seconds gives 3725 % 3600 = 125, which shows as 02:05.
     */
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            String time = String.format("%02d:%02d", elapsedSeconds % 3600 / 60, elapsedSeconds % 60);
            tv_time.setText(time);
            if (timing) {
                elapsedSeconds++;
            }
            timerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Adds to correctCount rather than resetting it, so it must be zeroed between rounds, which
     * closing the dialog does.
     */
    private void countCorrectChars(String[] userChars) {
        // 逐位比较输入与原文的字符
        if (userChars.length > contentChars.length) {
            // The input is longer than the passage, so only its first contentChars.length entries
            // are compared and extra characters score nothing.
            for (int i = 0; i < contentChars.length; i++) {
                if (userChars[i].equals(contentChars[i])) {
                    correctCount++;
                }
            }
        } else {
            // The input is the same length or shorter; for example, passage abc against input abd
            // scores 2, because the mismatched third place adds nothing.
            for (int i = 0; i < userChars.length; i++) {
                if (userChars[i].equals(contentChars[i])) {
                    correctCount++;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_writing_type;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        count_word.setText("共" + content.length() + "字");
        topBar.setTitle(title);
        tvTitle.setText(title);
        // Splitting on an empty pattern yields one string per UTF-16 char, so a character outside
        // the BMP takes two entries.
        contentChars = content.split("");

        topBar.addLeftImageButton(R.mipmap.icon_back_white, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(this::onBackClick);

        tv_content.setText(content);
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = edittext.getText().toString();
                // Counts every character in the field, not just the correct ones.
                count_finish.setText("已完成" + str.length() + "字");

                // Only the first change of a round posts the task; later keystrokes find timing
                // already true, so the runnable is not queued twice.
                if (!timing) {
                    timing = true;
                    timerHandler.post(timerTask);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stopping the task first freezes the shown time at the value reached when commit
                // was tapped.
                timerHandler.removeCallbacks(timerTask);
                String inputContent = edittext.getText().toString();
                // Split the same way as the passage so that the indices line up char by char.
                String[] chars = inputContent.split("");
                countCorrectChars(chars);
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("正确字数")
                        .setMessage(String.valueOf(correctCount))
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .show()
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Resets the round however the dialog closes; the timer restarts
                                // on the next keystroke, but typed text is kept.
                                timing = false;
                                elapsedSeconds = 0;
                                correctCount = 0;
                                tv_time.setText("00:00");
                            }
                        });

            }
        });

        showBanner(bannerView, bannerView2);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the self-reposting timer so it no longer updates tv_time after the activity is
        // destroyed.
        timerHandler.removeCallbacks(timerTask);
    }

    /**
     * initView reads both extras; the content's length feeds the word count and its split feeds
     * the scoring.
     */
    public static void start(Context context, String title, String content) {
        Intent intent = new Intent(context, WriteTypeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }
}
