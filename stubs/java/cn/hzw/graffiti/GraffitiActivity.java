/*
 * Stand-in for cn.hzw.graffiti's GraffitiActivity (the graffiti library is served by no registry):
 * a plain picture editor. It opens the picture of the params, lets the finger draw red strokes on
 * a copy, and "保存" saves the copy as a new JPEG beside the picture and answers RESULT_OK with its
 * path under "key_image_path"; a picture that can't be opened answers -111.
 */
package cn.hzw.graffiti;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GraffitiActivity extends Activity {
    private static final String KEY_PARAMS = "key_graffiti_params";

    private GraffitiParams params;
    private Bitmap picture;

    public static void startActivityForResult(Activity activity, GraffitiParams params, int requestCode) {
        Intent intent = new Intent(activity, GraffitiActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = (GraffitiParams) getIntent().getSerializableExtra(KEY_PARAMS);
        Bitmap original = params == null ? null : BitmapFactory.decodeFile(params.mImagePath);
        if (original == null) {
            setResult(-111);
            finish();
            return;
        }
        picture = original.copy(Bitmap.Config.ARGB_8888, true);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        root.addView(save);
        root.addView(new Board(this), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void save() {
        String path = params.mImagePath;
        int dot = path.lastIndexOf('.');
        File out = new File((dot < 0 ? path : path.substring(0, dot)) + "_graffiti_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            setResult(-111);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("key_image_path", out.getAbsolutePath()));
        finish();
    }

    /** The picture scaled to the view; a finger's moves draw lines on the picture itself. */
    private class Board extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float lastX, lastY;

        Board(Context context) {
            super(context);
            paint.setColor(Color.RED);
            paint.setStrokeWidth(params.mPaintSize);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        private float scale() {
            return getWidth() == 0 ? 1 : (float) picture.getWidth() / getWidth();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX() * scale(), y = event.getY() * scale();
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                new Canvas(picture).drawLine(lastX, lastY, x, y, paint);
                invalidate();
            }
            lastX = x;
            lastY = y;
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.save();
            canvas.scale(1 / scale(), 1 / scale());
            canvas.drawBitmap(picture, 0, 0, null);
            canvas.restore();
        }
    }
}
