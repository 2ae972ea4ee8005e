// 替身：轮播图控件
package huoShan.AnZhuo.ZuJian.LunBoTu;

import android.content.Context;
import android.view.View;

import huoShan.AnZhuo.JiBen.AndroidViewGroup;
import huoShan.AnZhuo.JiBen.ImageControl;

import java.util.List;

public class BannerControl extends AndroidViewGroup
{
	public interface ItemClickListener
	{
		int dispatch(BannerControl view, int position, Object item, ImageControl target, int tag);
	}

	public BannerControl(Context context, BannerView view)
	{
		super(context, view);
	}

	public void setItemClickListener(ItemClickListener listener, int tag)
	{
		BannerView banner = (BannerView)view;
		banner.setOnClickListener(v ->
		{
			if(!banner.items.isEmpty())
			{
				listener.dispatch(this, banner.position, banner.items.get(banner.position), new ImageControl(v.getContext(), banner), tag);
			}
		});
	}

	public void setImages(List<String> images, List<String> titles)
	{
		((BannerView)view).setImages(images);
	}
}
