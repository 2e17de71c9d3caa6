/*
 * Shows string choices in a themed dialog. The constructor only stores the activity, listener and
 * choices; onCreate builds the list from them and sets up both the choice rows and the cancel row.
 */
package cn.fennoto.company.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.fennoto.company.R;

import java.util.List;

/**
 * A bottom choice dialog: the choices in a list at the bottom of the screen and a cancel row under
 * them. A pick goes to the listener with the choice's position, then the dialog closes.
 */
public class BottomPhotoDialog extends Dialog {

    private Activity activity;
    private ItemSelectListener listener;
    private List<String> choices;

    /**
     * choices is read only in onCreate, so changes to the list made before the dialog is first
     * shown still appear.
     */
    public BottomPhotoDialog(Activity activity, int theme, ItemSelectListener listener, List<String> choices) {
        super(activity, theme);
        this.activity = activity;
        this.listener = listener;
        this.choices = choices;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_photo);
        Window window = getWindow();
        // Bottom gravity with a full-width, wrap-content window pins the dialog to the screen's
        // bottom edge at the height of its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        ListView listView = (ListView) findViewById(R.id.listview_choice);
        // Each choice gets a dialog_bottom_photo_item row, and the position reported is its index
        // in choices.
        listView.setAdapter(new ArrayAdapter<>(activity, R.layout.dialog_bottom_photo_item, choices));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                listener.onItemSelected(parent, view, position, id);
                dismiss();
            }
        });
        // Cancel and a touch outside only close the dialog, and the listener is not called.
        findViewById(R.id.textview_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 选择回调
     */
    public interface ItemSelectListener {
        /**
         * For an ArrayAdapter the id equals the position, so both give the index of the choice.
         */
        void onItemSelected(AdapterView<?> adapterView, View view, int position, long id);
    }
}
