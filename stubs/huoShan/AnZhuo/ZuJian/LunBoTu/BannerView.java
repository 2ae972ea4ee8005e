// 替身：轮播图视图：后台载入各地址的图片，每 3 秒轮流显示一张
package huoShan.AnZhuo.ZuJian.LunBoTu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends ImageView
{
	public final ArrayList<String> items = new ArrayList<>();
	public Bitmap[] images = new Bitmap[0];
	public int position;
	private final Runnable turn = () ->
	{
		position = (position + 1) % images.length;
		setImageBitmap(images[position]);
		postDelayed(this.turn, 3000);
	};

	public BannerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setImages(List<String> urls)
	{
		items.clear();
		items.addAll(urls);
		new Thread(() ->
		{
			Bitmap[] loaded = new Bitmap[urls.size()];
			for(int i = 0; i < loaded.length; i++)
			{
				try (InputStream in = new URL(urls.get(i)).openStream())
				{
					loaded[i] = BitmapFactory.decodeStream(in);
				}
				catch (IOException e)
				{
				}
			}
			post(() ->
			{
				removeCallbacks(turn);
				images = loaded;
				position = -1;
				turn.run();
			});
		}).start();
	}
}
