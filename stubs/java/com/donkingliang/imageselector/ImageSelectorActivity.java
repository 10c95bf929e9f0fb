// Stand-in for ImageSelector's picker screen: lists the image files in the device's Pictures folder; the user ticks up to the allowed number and confirms, and the chosen paths go back to the caller under ImageSelector.SELECT_RESULT (no camera, no preview).
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ImageSelectorActivity extends Activity {
    private final ArrayList<String> chosen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        // Only image files directly in the public Pictures folder are listed, matched by file
        // extension, whereas the library reads the images known to the media store.
        File[] images = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.matches("(?i).+\\.(jpe?g|png|gif|bmp|webp)"));
        if (images == null) {
            images = new File[0];
        }
        Arrays.sort(images);
        for (File image : images) {
            CheckBox box = new CheckBox(this);
            box.setText(image.getName());
            box.setOnCheckedChangeListener((view, checked) -> {
                if (!checked) {
                    chosen.remove(image.getPath());
                } else if (max > 0 && chosen.size() >= max) {
                    view.setChecked(false);
                    Toast.makeText(this, "最多只能选" + max + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    chosen.add(image.getPath());
                }
            });
            list.addView(box);
        }
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(ImageSelector.SELECT_RESULT, chosen);
            // Always false here, since this stub offers no camera.
            data.putExtra(ImageSelector.IS_CAMERA_IMAGE, false);
            setResult(RESULT_OK, data);
            finish();
        });
        list.addView(confirm);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
