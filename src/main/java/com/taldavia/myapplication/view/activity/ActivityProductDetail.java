/*
 * Shows one product's detail screen, together with a paged list of related company products.
 * onCreate reads the product id from the launching intent and the category id from shared
 * preferences, then initViews starts the detail request and the first product page, and
 * recordVisit posts a browse record. The detail response fills the contact rows, the call shortcut
 * and the chat popup. It then either renders the header at once through showDetail, or loads up to
 * three HTML sections into web views and renders the header when a web load reports it has
 * finished. The page field drives paging: load-more increments it, and showRecommendProducts
 * replaces the list on page 1 and appends to it otherwise.
 */
package com.taldavia.myapplication.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.taldavia.myapplication.R;
import com.taldavia.myapplication.bean.CompanyProductListBean;
import com.taldavia.myapplication.bean.ProductDailiPostBean;
import com.taldavia.myapplication.bean.ProductDetailBean;
import com.taldavia.myapplication.custom.ChatButton;
import com.taldavia.myapplication.custom.MyRecycleView;
import com.taldavia.myapplication.view.fragment.ProductAllFragment;
import com.taldavia.myapplication.view.fragment.newcompany.ActivityCompanyBlog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.taldavia.myapplication.adapter.ProductDescImageAdapter;
import com.taldavia.myapplication.adapter.ProductListAdapter;
import com.taldavia.myapplication.base.BaseActivity;
import com.taldavia.myapplication.custom.PostReport;
import com.taldavia.myapplication.imageload.GlideUtil;
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber;
import com.taldavia.myapplication.internet.RemoteRepository;
import com.taldavia.myapplication.internet.SimpleResult;
import com.taldavia.myapplication.util.SPUtil;
import com.taldavia.myapplication.util.ScreenTools;
import com.taldavia.myapplication.util.ToastUtil;
import com.taldavia.myapplication.util.WebLoadUtils;
import com.taldavia.myapplication.utils.PermissionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityProductDetail extends ChatPopupActivity {
	@BindView(R.id.now_daili)
	public TextView nowDaili;
	@BindView(R.id.product_shuoming_line)
	public LinearLayout productShuomingLine;
	@BindView(R.id.product_support_line)
	public LinearLayout productSupportLine;
	@BindView(R.id.product_requst_line)
	public LinearLayout productRequstLine;
	@BindView(R.id.product_rexommend_line)
	public LinearLayout productRexommendLine;
	@BindView(R.id.chat_but)
	public ChatButton chatButton;
	@BindView(R.id.kefu_line)
	public LinearLayout kefuLine;
	@BindView(R.id.detail_tab_parent_view)
	public LinearLayout detailTabParentView;
	@BindView(R.id.main)
	public LinearLayout main;
	@BindView(R.id.content_view)
	public LinearLayout contentView;
	@BindView(R.id.share_line)
	public LinearLayout shareLine;
	@BindView(R.id.agree_rezheng_line)
	public LinearLayout agreeRezhengLine;
	@BindView(R.id.certificate_renzheng_text_line)
	public LinearLayout certificateRenzhengTextLine;
	@BindView(R.id.back_home)
	public ImageView backHome;
	@BindView(R.id.bar_title)
	public TextView barTitle;
	@BindView(R.id.company_renzheng_text_line)
	public LinearLayout companyRenzhengTextLine;
	@BindView(R.id.proname_line)
	public LinearLayout pronameLine;
	@BindView(R.id.detail_top_player_ima)
	public ImageView detailTopPlayerIma;
	@BindView(R.id.comp_product)
	public TextView compProduct;
	@BindView(R.id.favorite_line)
	public LinearLayout favoriteLine;
	@BindView(R.id.favorite_ima)
	public ImageView favoriteIma;
	@BindView(R.id.product_name_text)
	public TextView productNameText;
	@BindView(R.id.bar_back)
	public ImageView barBack;
	@BindView(R.id.hit_text)
	public TextView hitText;
	@BindView(R.id.company_hits_text)
	public TextView companyHitsText;
	@BindView(R.id.recomment_title)
	public TextView recommentTitle;
	@BindView(R.id.renzheng_tab_parent_view)
	public LinearLayout renzhengTabParentView;
	@BindView(R.id.company_most_product_text)
	public TextView companyMostProductText;
	@BindView(R.id.detail_top_ima)
	public ImageView detailTopIma;
	@BindView(R.id.jingxuan_text)
	public TextView jingxuanText;
	@BindView(R.id.category_text)
	public TextView categoryText;
	@BindView(R.id.company_address_text)
	public TextView companyAddressText;
	@BindView(R.id.company_icon)
	public CircleImageView companyIcon;
	@BindView(R.id.company_name)
	public TextView companyName;
	@BindView(R.id.time_text)
	public TextView timeText;
	@BindView(R.id.address_text)
	public TextView addressText;
	@BindView(R.id.product_shuoming_webview)
	public WebView productShuomingWebview;
	@BindView(R.id.product_support_webview)
	public WebView productSupportWebview;
	@BindView(R.id.product_requst_webview)
	public WebView productRequstWebview;
	@BindView(R.id.contact_address)
	public TextView contactAddress;
	@BindView(R.id.contact_lianxiren)
	public TextView contactLianxiren;
	@BindView(R.id.contact_dianhua)
	public TextView contactDianhua;
	@BindView(R.id.contact_line)
	public LinearLayout contactLine;
	@BindView(R.id.product_recommend_recycle)
	public RecyclerView productRecommendRecycle;
	@BindView(R.id.product_ima_detail_line)
	public LinearLayout productImaDetailLine;
	@BindView(R.id.product_ima_detail_recycle)
	public MyRecycleView productImaDetailRecycle;
	@BindView(R.id.wait_view)
	public ImageView waitView;
	@BindView(R.id.contact_company_name)
	public TextView contactCompanyName;
	@BindView(R.id.refresh_layout)
	public SmartRefreshLayout refreshLayout;

	public List<ProductDetailBean.ResultBean.RecommendProductsBean>
			recommendProducts = new ArrayList<>();

	/**
	 * Backing list for the recommendations grid. It is handed to the adapter once, later pages are
	 * cleared or appended here and the adapter is only notified, and item clicks look up product
	 * ids by position in this list.
	 */
	public List<CompanyProductListBean.ResultBean> companyProducts = new ArrayList<>();

	/**
	 * Stays -1 until showDetail copies the company id from the detail result; the company-product
	 * click checks for -1 so it does nothing before the detail has been shown.
	 */
	public int companyId = -1;
	//产品id
	public int productId;


	/**
	 * Shared by toggleFavorite, which clears it before each request, so a retry rebuilds the same
	 * two keys instead of piling up stale ones.
	 */
	public HashMap<String, Object> requestParams = new HashMap<>();
	/**
	 * Set from the server flag in showDetail, then flipped locally after each successful favorite
	 * request; it is not re-read from the server.
	 */
	public boolean favorite;
	public int categoryId;
	//企业产品分页查询
	public int page = 1;

	/**
	 * Null until the first non-empty page arrives; after that the same adapter is reused and only
	 * notified.
	 */
	public ProductListAdapter recommendAdapter;

	/**
	 * Becomes true when the first web section finishes loading; load listeners are registered only
	 * while it is false.
	 */
	public boolean detailLoaded = false;

	public ProductAllFragment allProductFragment;

	/**
	 * Filled from the detail response in loadDetail; videoUrl is instead set in showDetail and
	 * read by the player-icon click.
	 */
	public String shareUrl, shareImage, videoUrl, imageUrl, productName;

	public static boolean sChatOpen = false;

	@SuppressLint("ClickableViewAccessibility")
	private void initViews() {
		barBack.setVisibility(View.VISIBLE);
		backHome.setVisibility(View.VISIBLE);
		initRefresh();
		loadDetail(productId, categoryId);
		loadCompanyProducts();
	}
	/**
	 * Request body reused for every page of company products; it is cleared first so each call
	 * sends exactly the current four keys.
	 */
	public HashMap<String, Object> detailParams = new HashMap<>();
	/**
	 * Requests the page named by the page field, keyed by this product's id and the stored
	 * category. A non-null response goes to showRecommendProducts, which reads page again to
	 * decide between replace and append.
	 */
	private void loadCompanyProducts(){
		detailParams.clear();
		detailParams.put("Id", productId);
		detailParams.put("page",page);
		detailParams.put("pageSize",pageSize);
		detailParams.put("categoryIteam",categoryId);
		RemoteRepository.getInstance().getCompanyProducts(detailParams).subscribeWith(new DefaultDisposableSubscriber<CompanyProductListBean>() {
			@Override
			public void success(CompanyProductListBean companyProductListBean) {
				if (companyProductListBean!=null){
					showRecommendProducts(companyProductListBean);
				}

			}
		});
	}
	private void initRefresh(){
		// Pull-down refresh is turned off, so paging forward is the only gesture this layout
		// handles.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Advances before the request, e.g. after the first load (page 1) the first swipe
				// asks for page 2. The load-more indicator is closed straight away, not when the
				// response arrives.
				page++;
				loadCompanyProducts();
				refreshLayout.finishLoadMore();
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_product_detail;
	}


	@OnClick({R.id.bar_back, R.id.back_home, R.id.detail_top_player_ima, R.id.comp_product, R.id.look_product, R.id.now_daili, R.id.enter_company})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.bar_back:
				onBackPressed();
				break;
			case R.id.back_home:
				// Returns to the main screen using the home index and category id kept in shared
				// preferences, with 0 as the last argument.
				MainActivity.start(this, SPUtil.getInstance().getInt(
						"HOME_INDEX"),
						SPUtil.getInstance().getInt("CATEGORIES_ID"), 0);
				break;
			case R.id.detail_top_player_ima:
				// videoUrl is null until showDetail has run, so the player opens only after the
				// detail is rendered.
				if (!TextUtils.isEmpty(videoUrl)) {
					DynamicVideoPlayActivity.start(this, videoUrl);
				}
				break;
			case R.id.comp_product:
				if (companyId != -1) {
					ActivityCompanyBlog.start(this,companyId);
				}
				break;
			case R.id.look_product://查看更多产品
				// Opens the company page with the company id and an extra "index" of 1, without
				// the -1 check used by the comp_product branch.
				Intent intent = new Intent(this, ActivityCompanyBlog.class);
				intent.putExtra("companyId", companyId);
				intent.putExtra("index", 1);
				startActivity(intent);
				break;
			case R.id.enter_company://进入企业
				ActivityCompanyBlog.start(this, companyId);
				break;
			case R.id.now_daili:
				submitAgentRequest();
				break;
			default:
				break;
		}
	}

	/**
	 * Fetches the product detail and drives all first-screen rendering. Contact info and chat are
	 * set up straight from the response, while the header and body either render immediately or
	 * wait for an HTML section to finish loading.
	 */
	private void loadDetail(int productId, int categoryId) {
		RemoteRepository.getInstance().getProductDetail(productId, categoryId).subscribeWith(new DefaultDisposableSubscriber<ProductDetailBean>(this, true) {
			@Override
			public void success(ProductDetailBean bean) {
				// With a null result nothing below runs, so the screen keeps its layout defaults.
				if (bean.getResult() != null) {
					//产品说明
					String instruraction = bean.getResult().getDescription();
					//服务与支持
					String support = bean.getResult().getSupport();
					//产品要求
					String requst = bean.getResult().getConditions();
					// Keeps the seller's member id in the inherited memberId field; the same value
					// later decides whether chat is offered.
					memberId = bean.getResult().getMemberId();
					productName = bean.getResult().getName();
					shareUrl = bean.getResult().getShareUrl();
					shareImage = bean.getResult().getShareIma();
					imageUrl = bean.getResult().getImageUrl();

					ProductDetailBean.ResultBean.ContactBean contactBean = bean.getResult().getContact();

					contactCompanyName.setText(bean.getResult().getCompanyName());
					//企业联系方式动态加载
					if (contactBean != null) {
						contactLine.setVisibility(View.VISIBLE);
						// Taken together, the nested checks keep the contact block when the mobile
						// list is non-null and non-empty, the landline list is non-null and
						// non-empty, or the address is non-empty; otherwise the block is hidden.
						if ((contactBean.getListPhone() != null && (contactBean.getListPhone() == null ||
								contactBean.getListPhone().size() > 0)
								|| contactBean.getListTel() != null && (contactBean.getListTel() == null ||
								contactBean.getListTel().size() > 0) || !TextUtils.isEmpty(contactBean.getAddress()))) {
							contactLine.setVisibility(View.VISIBLE);
							String address = contactBean.getAddress();
							if (!TextUtils.isEmpty(address)) {
								contactAddress.setText("地 址: " + address);
								contactAddress.setVisibility(View.VISIBLE);
							} else {
								contactAddress.setVisibility(View.GONE);
							}
							if (contactBean.getListPhone() != null && contactBean.getListPhone().size() > 0) {
								contactLianxiren.setVisibility(View.VISIBLE);
								// Only the last mobile number is shown, e.g. a list of ["a", "b"]
								// displays "b".
								contactLianxiren.setText("手 机: " + contactBean.getListPhone().get(contactBean.
										getListPhone().size() - 1));
							} else {
								contactLianxiren.setVisibility(View.GONE);
							}
							if (contactBean.getListTel() != null && contactBean.getListTel().size() > 0) {
								contactDianhua.setVisibility(View.VISIBLE);
								contactDianhua.setText("电 话: " + contactBean.getListTel().get(contactBean.getListTel().size() - 1));
							} else {
								contactDianhua.setVisibility(View.GONE);
							}
							//拨打电话，需要至少有一个号码
							if ((contactBean.getListTel() != null && (contactBean.getListTel() == null || contactBean.getListTel().size() > 0))
									|| (contactBean.getListPhone() != null && (contactBean.getListPhone() == null || contactBean.getListPhone().size() > 0))) {
								kefuLine.setVisibility(View.VISIBLE);
								kefuLine.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										List<String> listPhone = contactBean.getListPhone();
										List<String> listTel = contactBean.getListTel();
										// From API 23 on, CALL_PHONE is a runtime permission, so
										// the call is placed only in onGranted; older versions
										// dial directly.
										if (Build.VERSION.SDK_INT >= 23) {
											// 进行6.0权限申请
											PermissionHelper.requestPermissions(ActivityProductDetail.this, new PermissionHelper.PermissionCallback() {
												@Override
												public void onGranted() {
													Intent intent = new Intent(Intent.ACTION_CALL);
													// Dials the last mobile number if there is one,
													// otherwise the last landline number.
													if (listPhone != null && listPhone.size() > 0) {
														intent.setData(Uri.parse("tel:" + listPhone.get(listPhone.size() - 1)));
													} else {
														intent.setData(Uri.parse("tel:" + listTel.get(listTel.size() - 1)));
													}
													startActivity(intent);
												}

												@Override
												public void onDenied() {
													ToastUtil.showToast("权限被拒绝，无法拨打电话！");
												}
											}, Manifest.permission.CALL_PHONE);
										} else {

											Intent intent = new Intent(Intent.ACTION_CALL);
											if (listPhone != null && listPhone.size() > 0) {
												intent.setData(Uri.parse("tel:" + listPhone.get(listPhone.size() - 1)));
											} else {
												intent.setData(Uri.parse("tel:" + listTel.get(listTel.size() - 1)));
											}
											startActivity(intent);

										}
									}
								});
							} else {
								kefuLine.setVisibility(View.GONE);
							}
						} else {
							contactLine.setVisibility(View.GONE);
						}
					} else {
						contactLine.setVisibility(View.GONE);
					}


					// A member id of 0 means there is nobody to chat with, so both the button and
					// the popup are skipped.
					if (bean.getResult().getMemberId() != 0) {
						chatButton.setVisibility(View.VISIBLE);
						chatButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {

							}
						});
						// The popup is built only once per activity; if chatPopup already exists,
						// it is not rebuilt with this id.
						if (chatPopup == null) {
							showChatPopup(bean.getResult().getMemberId());
						}
					} else {
						chatButton.setVisibility(View.GONE);
					}


					// When all three HTML sections are empty, no web load will ever call finish,
					// so the header is rendered here directly; otherwise showDetail runs from a
					// listener's finish callback.
					if (TextUtils.isEmpty(instruraction) && TextUtils.isEmpty(support) && TextUtils.isEmpty(requst)) {
						showDetail(bean);
						contentView.setVisibility(View.VISIBLE);
					} else {

						//产品说明
						if (!TextUtils.isEmpty(instruraction)) {
							// Each non-empty section is loaded into its own web view and, while
							// detailLoaded is false, registers a listener that swaps the wait
							// animation for the content and then renders the header.
							WebLoadUtils.loadHtml(ActivityProductDetail.this,
									instruraction, productShuomingWebview);
							if (!detailLoaded) {
								WebLoadUtils.setLoadListener(new WebLoadUtils.LoadListener() {
									private AnimationDrawable draw;

									@Override
									public void start() {
										if (page == 1) {
											waitView.setVisibility(View.VISIBLE);
											contentView.setVisibility(View.GONE);
											// waitView's background must be an AnimationDrawable,
											// because the cast is made unchecked.
											draw = (AnimationDrawable) waitView.getBackground();
											draw.start();
										}
									}

									@Override
									public void finish() {
										// Marked before rendering, so a later loadDetail pass does
										// not register more listeners.
										detailLoaded = true;
										waitView.setVisibility(View.GONE);
										contentView.setVisibility(View.VISIBLE);
										if (draw != null) draw.stop();

										showDetail(bean);
									}
								});
							}
						} else {
							// An empty section hides its whole block rather than showing an empty
							// web view.
							productShuomingLine.setVisibility(View.GONE);
						}
						//服务与支持
						if (!TextUtils.isEmpty(support)) {
							WebLoadUtils.loadHtml(ActivityProductDetail.this,
									support, productSupportWebview);
							if (!detailLoaded) {
								WebLoadUtils.setLoadListener(new WebLoadUtils.LoadListener() {
									private AnimationDrawable draw;

									@Override
									public void start() {
										if (page == 1) {
											waitView.setVisibility(View.VISIBLE);
											contentView.setVisibility(View.GONE);
											draw = (AnimationDrawable) waitView.getBackground();
											draw.start();
										}
									}

									@Override
									public void finish() {
										detailLoaded = true;
										waitView.setVisibility(View.GONE);
										contentView.setVisibility(View.VISIBLE);
										if (draw != null) draw.stop();
										showDetail(bean);
									}
								});
							}
						} else {
							productSupportLine.setVisibility(View.GONE);
						}
						//产品要求
						if (!TextUtils.isEmpty(requst)) {
							WebLoadUtils.loadHtml(ActivityProductDetail.this,
									requst, productRequstWebview);
							if (!detailLoaded) {
								WebLoadUtils.setLoadListener(new WebLoadUtils.LoadListener() {
									private AnimationDrawable draw;

									@Override
									public void start() {
										if (page == 1) {
											waitView.setVisibility(View.VISIBLE);
											contentView.setVisibility(View.GONE);
											draw = (AnimationDrawable) waitView.getBackground();
											draw.start();
										}
									}

									@Override
									public void finish() {
										detailLoaded = true;
										waitView.setVisibility(View.GONE);
										contentView.setVisibility(View.VISIBLE);
										if (draw != null) draw.stop();

										showDetail(bean);
									}
								});
							}
						} else {
							productRequstLine.setVisibility(View.GONE);
						}
					}
				}
			}
		});
	}

	//添加和取消收藏
	private void toggleFavorite() {
		// Sends the category and product id; which way the request goes is left to the server, and
		// the client only flips its copy.
		requestParams.clear();
		requestParams.put("categoryIteam", categoryId);
		requestParams.put("productId", productId);
		DefaultDisposableSubscriber<SimpleResult> responseApiCallback = new DefaultDisposableSubscriber<SimpleResult>() {

			@Override
			public void success(SimpleResult emptyResult) {
				ToastUtil.showToast(emptyResult.getMsg());
				// Flips the local flag only after success, e.g. true becomes false and the icon is
				// deselected; on failure both keep their old state.
				favorite = !favorite;
				if (favorite) {
					favoriteIma.setSelected(true);
				} else {
					favoriteIma.setSelected(false);
				}
			}
		};
		// The retry hook runs the whole method again, which rebuilds the parameters and sends a
		// fresh request.
		responseApiCallback.setGetDataAgainListener(new DefaultDisposableSubscriber.getDataAgainListener() {
			@Override
			public void getDataAgain() {
				toggleFavorite();
			}
		});
		RemoteRepository.getInstance().favoriteProduct(requestParams).subscribeWith(responseApiCallback);
	}

	/**
	 * Renders the header, badges, company block, description images and share action from the
	 * detail result. It also records companyId, videoUrl and favorite, which the click handlers
	 * read later.
	 */
	private void showDetail(ProductDetailBean bean) {
		ProductDetailBean.ResultBean result = bean.getResult();


		final String productName = result.getName();
		String mainIma = result.getImageUrl();
		boolean isVideo = result.isIsVideo();
		videoUrl = result.getVideoUrl();
		boolean isJingXuan = result.isIsJingXuan();
		String category = result.getTopRemoteCategoryName();
		String remoteCategory = result.getRemoteCategoryName();
		String address = result.getRegionName();
		boolean rezheng = result.isZiZhiCertify();
		boolean certify = result.isCertify();
		List<ProductDetailBean.ResultBean.DescImageUrlBean> descImaList = result.getDescImageUrl();
		favorite = result.isIsFavorite();
		List<ProductDetailBean.ResultBean.RecommendProductsBean> productsBeans =
				result.getRecommendProducts();
		companyId = result.getCompanyId();
		if (favorite) {
			favoriteIma.setSelected(true);
		} else {
			favoriteIma.setSelected(false);
		}
		favoriteLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleFavorite();
			}
		});
		if (!TextUtils.isEmpty(mainIma)) {
			// Skips the image request once the activity is finishing, so Glide is not started for
			// a screen that is closing.
			if (!ActivityProductDetail.this.isFinishing()) {
				Glide.with(ActivityProductDetail.this).load(mainIma).into(new SimpleTarget<Drawable>() {
					@Override
					public void onResourceReady(@NonNull Drawable resource,
												@Nullable Transition<? super Drawable> transition) {
						ViewGroup.LayoutParams layoutParams = detailTopIma.getLayoutParams();
						layoutParams.width = ScreenTools.instance(ActivityProductDetail.this).getScreenWidth();
						// Scales the image to full screen width and keeps its aspect ratio, e.g. a
						// screen width of 1080 with an 800x600 image gives a height of
						// 1080*600/800 = 810, using integer division.
						layoutParams.height = layoutParams.width * resource.getIntrinsicHeight() / resource
								.getIntrinsicWidth();
						detailTopIma.setLayoutParams(layoutParams);
						detailTopIma.setImageDrawable(resource);
					}
				});
			}
		}
		if (isVideo) {
			detailTopPlayerIma.setVisibility(View.VISIBLE);
		} else {
			detailTopPlayerIma.setVisibility(View.GONE);
		}
		if (isJingXuan) {
			jingxuanText.setVisibility(View.VISIBLE);
		} else {
			jingxuanText.setVisibility(View.GONE);
		}
		//产品名字
		productNameText.setText(productName);
		//标题
		barTitle.setText(productName);
		barTitle.setSelected(true);
		//企业名字
		String companyNameStr = result.getCompanyName();
		//企业访问量
		int companyHits = result.getCompanyHits();
		String companyLog = result.getCompanyLogo();
		//企业vip等级
		int vipLevel = result.getVipLevel();
		//产品浏览量
		int productHits = result.getHits();
		// Concatenating with "" turns the int count into text, so setText is not given an int
		// resource id.
		hitText.setText("" + productHits);
		companyHitsText.setText("访问量:" + companyHits);
		if (!TextUtils.isEmpty(companyNameStr)) {
			companyName.setText(companyNameStr);
		}
		if (!TextUtils.isEmpty(companyLog)) {
			GlideUtil.loadCircleImage(ActivityProductDetail.this, companyLog, companyIcon);
		}
		// Any VIP level above 0 switches the recommendation heading from same-kind products to
		// this company's products.
		if (vipLevel > 0) {
			recommentTitle.setText("本企业产品推荐");
		} else {
			recommentTitle.setText("同类产品推荐");
		}

		if (!TextUtils.isEmpty(category)) {
			// Written as "top-sub", e.g. "A" and "B" give "A-B", or just "top" when there is no
			// sub-category. It is only set when the top category is non-empty.
			categoryText.setText(TextUtils.isEmpty(remoteCategory) ? category : category + "-" + remoteCategory);
		}
		if (!TextUtils.isEmpty(address)) {
			addressText.setText(address);
		}

		if (certify) {
			companyRenzhengTextLine.setVisibility(View.VISIBLE);
		} else {
			companyRenzhengTextLine.setVisibility(View.GONE);
		}
		if (rezheng) {
			certificateRenzhengTextLine.setVisibility(View.VISIBLE);
		} else {
			certificateRenzhengTextLine.setVisibility(View.GONE);
		}
		//详情图文
		if (descImaList != null && descImaList.size() > 0) {
			ProductDescImageAdapter adapter = new ProductDescImageAdapter(this, descImaList);
			productImaDetailRecycle.setLayoutManager(new LinearLayoutManager(this));
			productImaDetailRecycle.setAdapter(adapter);
		} else {
			productImaDetailLine.setVisibility(View.GONE);
		}
		//分享
		shareLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The share payload carries the product id, content type 2 and the stored category
				// id. After a share, onShare posts a report for the same product, also with type
				// 2.
				HashMap<String, Object> shareMebodyEntity = new HashMap<>();
				shareMebodyEntity.put("Id", productId);
				shareMebodyEntity.put("ShareCntType", 2);
				shareMebodyEntity.put("CategoryIteamId", SPUtil.getInstance().getInt("CATEGORIES_ID"));
				share(result.getName(), result.getShareDes(), result.getShareIma(), result.getShareUrl(), true, new BaseActivity.ShareCallback() {
					@Override
					public void onShare() {
						new PostReport(ActivityProductDetail.this, productId, main, 2, "");
					}
				}, shareMebodyEntity);
			}
		});
	}

	/**
	 * 显示推荐产品
	 */
	private void showRecommendProducts(CompanyProductListBean bean) {

		// Merges one page of company products into the grid, or decides what to show when the page
		// is empty.
		List<CompanyProductListBean.ResultBean> beans = bean.getResult();

		if (beans != null && beans.size() > 0) {
			productRexommendLine.setVisibility(View.VISIBLE);
			// Page 1 replaces whatever the list held, and later pages append, e.g. two pages of 10
			// leave 20 items.
			if (page == 1) {
				companyProducts.clear();
				companyProducts.addAll(beans);
			} else {
				companyProducts.addAll(beans);
			}
			// The grid is built on the first non-empty page: two staggered columns, with span
			// assignments recomputed on every scroll-state change so items can rebalance between
			// columns.
			if (recommendAdapter == null) {
				recommendAdapter = new ProductListAdapter(this, companyProducts);
				StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
						StaggeredGridLayoutManager.VERTICAL);
				productRecommendRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
						super.onScrollStateChanged(recyclerView, newState);
						layoutManager.invalidateSpanAssignments();
					}
				});
				// Without an item animator, appended pages are not animated during
				// notifyDataSetChanged.
				productRecommendRecycle.setItemAnimator(null);
				productRecommendRecycle.setLayoutManager(layoutManager);
				productRecommendRecycle.setAdapter(recommendAdapter);
			} else {
				recommendAdapter.notifyDataSetChanged();
			}
			// The click listener is set again on every page; it reads companyProducts at click
			// time, so positions always match the current list.
			recommendAdapter.setItemClicListener(new ProductListAdapter.OnItemClicListener() {
				@Override
				public void itemClick(ProductListAdapter.ViewHolder holder, int position) {
					openProductDetail(ActivityProductDetail.this, companyProducts.get(position).getId());
				}
			});
		} else if (page == 1) {
			productRexommendLine.setVisibility(View.GONE);
		} else {
			ToastUtil.showToast(getResources().getString(R.string.no_more_data));
		}
	}

	/**
	 * Entry point for this screen. The id goes under PRODUCT_ID, which onCreate reads with 0 as
	 * the default when it is missing.
	 */
	public static void openProductDetail(Context context, int Id) {
		Intent intent = new Intent(context, ActivityProductDetail.class);
		intent.putExtra("PRODUCT_ID", Id);
		context.startActivity(intent);
	}

	//浏览
	private void recordVisit() {
		// Posts a view record of type 2 for this product in the stored category; the response is
		// ignored.
		HashMap<String, Object> parames = new HashMap<>();
		parames.put("Type", 2);
		parames.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
		parames.put("ContentId", productId);
		RemoteRepository.getInstance().addBrowseRecord(parames).subscribeWith(new DefaultDisposableSubscriber<SimpleResult>() {
			@Override
			public void success(SimpleResult companyContactResult) {
			}
		});
	}

	//提交代理申请
	private void submitAgentRequest() {
		// The agent application uses the stored user name, sends the stored account as the phone,
		// and adds a fixed message text.
		HashMap<String, Object> parame = new HashMap<>();
		parame.put("CategoryIteam", SPUtil.getInstance().getInt("CATEGORIES_ID"));
		parame.put("Id", productId);
		parame.put("Name", SPUtil.getInstance().getString("USER_NAME"));
		parame.put("Phone", SPUtil.getInstance().getString("USER_ACCOUNT"));
		parame.put("Content", "我要代理");
		RemoteRepository.getInstance().applyAgent(parame).subscribeWith(new DefaultDisposableSubscriber<ProductDailiPostBean>(this, true) {
			@Override
			public void success(ProductDailiPostBean productDailiResult) {
				ToastUtil.showToast(productDailiResult.getMsg());
			}
		});
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both ids have to be set before initViews, because loadDetail and loadCompanyProducts
		// read them as soon as it runs.
		productId = getIntent().getIntExtra("PRODUCT_ID", 0);
		categoryId = SPUtil.getInstance().getInt("CATEGORIES_ID");
		initViews();
		recordVisit();
	}

}
