/*
 * Lets the user compose and publish a short message in one of two modes picked by the TITLE_ID
 * extra (1 or 3): text capped at 300 characters, up to nine photos, a region, an optional map
 * location and a contact phone. Photos live in showPhotoList, which the grid adapter displays. A
 * trailing entry tagged "add" acts as the add button; most edits strip it, change the list, then
 * build a fresh SelectedImageAdapter and reattach the add-click listener through addIma. Photos
 * come from the camera or SelectImageActivity through the popup, or from an EventBus product list
 * in productkt, and picker results arrive in onActivityResult by request code. Publishing
 * validates the text and phone, strips the add tile, compresses each photo with Luban, uploads the
 * files through postFile, joins the returned paths with semicolons and hands them to sendData,
 * which posts the message and closes the home activities on success.
 */
package com.taldavia.myapplication.kotlin.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldavia.myapplication.R
import com.taldavia.myapplication.album.ui.SelectImageActivity
import com.taldavia.myapplication.album.ui.adapter.SelectedImageAdapter
import com.taldavia.myapplication.album.utils.TDevice
import com.taldavia.myapplication.album.widget.recyclerview.SpaceGridItemDecoration
import com.taldavia.myapplication.base.BaseActivity
import com.taldavia.myapplication.base.GlobalStaticVar
import com.taldavia.myapplication.bean.AtUserBean
import com.taldavia.myapplication.bean.BusinessBean
import com.taldavia.myapplication.bean.DynamicTabBean
import com.taldavia.myapplication.bean.Image
import com.taldavia.myapplication.bean.Message
import com.taldavia.myapplication.bean.PostFileBean
import com.taldavia.myapplication.bean.ProductDetailListBean
import com.taldavia.myapplication.bean.TopicListBean
import com.taldavia.myapplication.custom.CommonPopupWindow
import com.taldavia.myapplication.danli.EGlobalConfigType
import com.taldavia.myapplication.internet.DefaultDisposableSubscriber
import com.taldavia.myapplication.internet.RemoteRepository
import com.taldavia.myapplication.kotlin.Utils.AddressInfoPO
import com.taldavia.myapplication.kotlin.Utils.AddressUtils
import com.taldavia.myapplication.kotlin.Utils.CallUtil
import com.taldavia.myapplication.kotlin.Utils.FileUtil
import com.taldavia.myapplication.kotlin.Utils.PCACodePO
import com.taldavia.myapplication.mentions.edit.MentionEditText
import com.taldavia.myapplication.util.AppManagerUtil
import com.taldavia.myapplication.util.AutoForcePermissionUtils
import com.taldavia.myapplication.util.KeyboardUtil
import com.taldavia.myapplication.util.LogUtil
import com.taldavia.myapplication.util.PhotoUtil
import com.taldavia.myapplication.util.SPUtil
import com.taldavia.myapplication.util.ToastUtil
import com.taldavia.myapplication.view.activity.MapSearchActivity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class BusinessActivity : BaseActivity() {
    // The layout's views, by their ids (kotlinx.android.synthetic is not available).
    private val dynamic_edit by lazy { findViewById<MentionEditText>(R.id.dynamic_edit) }
    private val edittext_text_num by lazy { findViewById<TextView>(R.id.edittext_text_num) }
    private val catoger_text by lazy { findViewById<TextView>(R.id.catoger_text) }
    private val photo_recycle_view by lazy { findViewById<RecyclerView>(R.id.photo_recycle_view) }
    private val address_belone by lazy { findViewById<TextView>(R.id.address_belone) }
    private val address_content_rela by lazy { findViewById<View>(R.id.address_content_rela) }
    private val company_content_text by lazy { findViewById<TextView>(R.id.company_content_text) }
    private val company_content_rela by lazy { findViewById<View>(R.id.company_content_rela) }
    private val product_content_text by lazy { findViewById<TextView>(R.id.product_content_text) }
    private val phone_edit by lazy { findViewById<EditText>(R.id.phone_edit) }
    private val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    private val textView_address by lazy { findViewById<TextView>(R.id.textView_address) }
    private val ad_tv by lazy { findViewById<TextView>(R.id.ad_tv) }
    private val log_out_but by lazy { findViewById<TextView>(R.id.log_out_but) }
    private val tv_17 by lazy { findViewById<TextView>(R.id.tv_17) }
    private val address_rela by lazy { findViewById<View>(R.id.address_rela) }
    private val tv_2 by lazy { findViewById<TextView>(R.id.tv_2) }
    private val back_rela1 by lazy { findViewById<View>(R.id.back_rela1) }
    private val lianxikefu_tv by lazy { findViewById<TextView>(R.id.lianxikefu_tv) }
    private val select_address_rela by lazy { findViewById<View>(R.id.select_address_rela) }
    private val rootView by lazy { findViewById<View>(R.id.rootView) }
    /**
     * Parallel lists for the region picker, filled by initAddressPicker: provinceItems[p] is a
     * province, cityItems[p][c] is one of its cities and areaItems[p][c][a] is one of that city's
     * districts, so the indexes must stay aligned.
     */
    val provinceItems = mutableListOf<AddressInfoPO>()
    val cityItems = mutableListOf<MutableList<AddressInfoPO>>()
    val areaItems = mutableListOf<MutableList<MutableList<AddressInfoPO>>>()
    /**
     * Set from the company and product selection results (request codes 12 and 13) and shown in
     * the company and product labels.
     */
    var choseCompanyName: String? = null
    var choseProductName: String? = null
    /**
     * onActivityResult matches resultCode against these values to tell the mention, topic, company
     * and product results apart.
     */
    val AT_REQUEST_CODE = 10
    val TOPIC_REQUEST_CODE = 11
    val CHOSE_COMPANY_REQUEST_CODE = 12
    val CHOSE_PRODUCT_REQUEST_CODE = 13

    /**
     * Stays -1 until getCatogerData reads the first tab entry.
     */
    private var choseCatogerId = -1
    /**
     * Written by both getAddressData and getCatogerData from the same request, so whichever
     * response arrives last holds the list.
     */
    var result: MutableList<DynamicTabBean.ResultBean>? = null
    lateinit var file: File
    /**
     * Backing list of the photo grid. Entries are the chosen photos, usually followed by one "add"
     * tile with an empty path. Each adapter built here gets this same list object, so changes to
     * it show up on the next rebind.
     */
    public val showPhotoList = ArrayList<Image>()
    /**
     * Request code for the camera launch in popup; onActivityResult uses it to route the camera
     * result.
     */
    private val TAKE_PHOTO = 112
    /**
     * Set in popup before the camera starts. The camera branch of onActivityResult reads
     * takePhotoFile for the image path, but only when imageUri is not null.
     */
    private var takePhotoFile: File? = null
    private var imageUri: Uri? = null
    /**
     * Read from the TITLE_ID extra. Value 1 gives the business-posting texts and 3 the
     * purchase-request texts; sendData sends it as ShortMsgType.
     */
    var titleid = 0
    /**
     * Read from the CATEGORYITEAM extra and sent as CategoryIteamId.
     */
    var categoryitem = 0
    /**
     * Filled from the map search result (request code 111). The no-data branch sets empty address
     * and longitude to "0.0".
     */
    var choseAddress = ""
    var choseName = ""
    var choseJingdu = ""
    var choseWeidu = ""
    /**
     * Maps each mentioned nick to its member id as mentions are inserted into the text.
     */
    var atUserMap = hashMapOf<String, Int>()
    /**
     * Maps each inserted "#name#" topic string to its topic id.
     */
    var topicMap = hashMapOf<String, Int>()
    /**
     * Both ids stay -1 until a company or product result arrives.
     */
    var choseCompanyId = -1
    var choseProductId = -1
    /**
     * Request parameters for postShortMsg. The same map is reused across publish attempts, so each
     * call overwrites its keys. The map passed to postFile is a separate local map.
     */
    var hashMap = HashMap<String, Any>()
    var comapnyname = ""
    /**
     * Passed to every adapter built here. adpterback and the gallery result branch behave
     * differently when it is 3; the shown code leaves it at 2.
     */
    private var vipTag = 2

    /**
     * Fetches the same tab data as getCatogerData for the current home table and only stores the
     * list in result.
     */
    private fun getAddressData() {
        RemoteRepository.getInstance().getDynamicTab(BaseActivity.mycategoryitem(GlobalStaticVar.hometable)).subscribeWith(object : DefaultDisposableSubscriber<DynamicTabBean>() {
            override fun success(bean: DynamicTabBean?) {
                result = bean!!.result
            }
        })

    }
    /**
     * Fetches the tab list and adopts the first entry's categoryId, and its name when not empty,
     * as the category. A null or empty list leaves choseCatogerId at -1 and the label unchanged.
     */
    private fun getCatogerData() {
        RemoteRepository.getInstance().getDynamicTab(BaseActivity.mycategoryitem(GlobalStaticVar.hometable)).subscribeWith(object : DefaultDisposableSubscriber<DynamicTabBean>() {
            override fun success(bean: DynamicTabBean?) {
                result = bean!!.result

                if (result!=null&&result!!.size>0){
                    // The body reads only index 0, so each pass writes the same values and the
                    // outcome equals a single assignment.
                    for (index in result!!){
                        choseCatogerId = result!![0].categoryId
                        if (!TextUtils.isEmpty(result!![0].name)){
                            catoger_text.text = result!![0].name
                        }

                    }


                }
            }
        })

    }


    /**
     * Keeps the "length/300" counter under the text box and cuts any longer text down to 300
     * characters.
     */
    private fun initEdit() {
        dynamic_edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val temp = s.toString()
                // Typing 12 characters shows "12/300".
                edittext_text_num.setText(temp.length.toString() + "/" + 300)

                // Pasting text that ends up 305 characters long shows a toast and keeps the first
                // 300. The setText call fires this watcher again with 300 characters, which
                // updates the counter and stops, because 300 is not over the limit.
                if (temp.length > 300) {
                    ToastUtil.showToast("字数限制在300字以内")


                    dynamic_edit.setText(temp.substring(0, 300))
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Current grid adapter. Most list changes replace it with a new instance rather than notifying
     * it, so addIma must run after each replacement or the add tile stops responding.
     */
    private var mAdapter: SelectedImageAdapter? = null
    /**
     * Resets the grid to a single add tile, sets a vertical three-column layout with 1 dp spacing,
     * then attaches the adapter and its add-click listener.
     */
    private fun initPhotoRecycle() {
        showPhotoList.clear()
        var image = Image()
        image.tag = "add"
        image.path = ""
        image.isSelect = false
        showPhotoList.add(image)
        photo_recycle_view.setLayoutManager(GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        /** 添加分割线  */
        photo_recycle_view.addItemDecoration(SpaceGridItemDecoration(TDevice.dipToPx(resources, 1f).toInt()));

        mAdapter = SelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item)
        mAdapter!!.setVip(vipTag)
        photo_recycle_view.setAdapter(mAdapter);
        addIma()
    }

    private fun showError(s: String) {
        ToastUtil.showToast(s)
    }

    /**
     * Routes the adapter's add-tile taps to adpterback. It does nothing while mAdapter is null, so
     * it must be called after the adapter is assigned.
     */
    fun addIma() {
        if (mAdapter != null) {
            if (mAdapter != null) {
                mAdapter!!.setOnAddImaClickListener(object : SelectedImageAdapter.OnAddImaClickListener {
                    override fun addImaClick(position: Int) {
                        adpterback(position)
                    }


                })
            }
        }


    }
   /**
    * With vipTag 3, a tap at position 0 opens BusinessProductActivity with the current photo list.
    * Every other tap, and every tap while vipTag is not 3, opens the camera/gallery popup.
    */
   fun adpterback(position:Int){
        if (position == 0) {
            if(vipTag==3) {
                var intent = Intent();

                intent.setClass(this, BusinessProductActivity::class.java)
                intent.putExtra("companyid", 18649)

                intent.putExtra("categoryIteam", 1)
                intent.putParcelableArrayListExtra("selected_images", showPhotoList)
                startActivity(intent)
            }else{
                popup()
            }

        } else {
            popup()
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_business
    }


    /**
     * Returns the view's text when it has a non-blank character; otherwise it shows the message
     * and returns null, which callers treat as a reason to stop. For "   " it returns null.
     */
    fun <T : TextView> T.checkBlank(message: String): String? {
        val res = text.toString();
        if (!res.isBlank()) return res
        showError(message)
        return null;
    }

    /**
     * On RESULT_OK, dispatches on the request code: 110 gallery, TAKE_PHOTO camera, 111 map
     * location, then mention, topic, company and product. A cancelled gallery pick (110 without
     * RESULT_OK) only restores the add tile that was removed before the picker opened.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 110 && data != null) {//相册
                var parcelableArrayListExtra =
                    data.getParcelableArrayListExtra<Image>(SelectImageActivity.EXTRA_RESULT);
                // Logs each returned image's folder, path and thumbnail path.
                for (image in parcelableArrayListExtra) {

                    LogUtil.e("image==", image.folderName + "--------" + image.path + "=====" + image.thumbPath)

                }

                // With vipTag 3, the last returned entry is dropped, and the rest are appended
                // only if the combined size stays under 10. For example, 3 returned items become
                // 2; with 4 in the list the total is 6, which is under 9, so an add tile is
                // appended after them and the list grows to 7.
                if(vipTag==3){

                    parcelableArrayListExtra.removeAt(parcelableArrayListExtra.size - 1)
                     if (parcelableArrayListExtra.size+showPhotoList.size<10){
                         if (parcelableArrayListExtra.size+showPhotoList.size<9){
                             val image = Image()
                             image.tag = "add"
                             image.path = ""
                             image.isSelect = false
                             parcelableArrayListExtra.add(parcelableArrayListExtra.size, image)
                         }


                         showPhotoList.addAll(parcelableArrayListExtra)

                         mAdapter =
                                 SelectedImageAdapter(
                                         this,
                                         showPhotoList,
                                         R.layout.selected_image_item
                                 )
                         mAdapter!!.setVip(vipTag)
                         photo_recycle_view.setAdapter(mAdapter)
                         addIma()
                     }else{
                         ToastUtil.showToast("产品数量最多选择9张")
                     }
                }else {
                    // Otherwise the picker's list replaces the grid contents, and restoreAddTile
                    // appends an add tile when there are fewer than 9 entries and none is present.
                    // Entries whose id is 99 are then removed from the same list the adapter
                    // holds.
                    showPhotoList.clear()
                    showPhotoList.addAll(parcelableArrayListExtra)
                    restoreAddTile()

                    for (mutableImage in showPhotoList){
                        if (mutableImage.id==99){
                            showPhotoList.remove(mutableImage)

                        }

                    }
                }


            } else if (requestCode == TAKE_PHOTO) {

                // imageUri is only set when popup launched the camera, so this guard skips camera
                // results that came without that setup.
                if (imageUri != null) {
                    val image = Image()
                    image.isSelect = true
                    image.setPath(takePhotoFile!!.absolutePath)
                    if (showPhotoList != null) {

                        // With more than 9 entries the photo is refused. With exactly 9, add tiles
                        // are removed and the photo is appended: 8 photos plus the tile become 8,
                        // then 9 photos with no tile. With fewer, the photo goes just before the
                        // last entry: in 3 photos plus the tile (size 4) it lands at index 3, and
                        // the tile moves to 4.
                        if (showPhotoList.size > 9) {
                            ToastUtil.showToast("最多支持九张图片")
                            return
                        }
                        if (showPhotoList.size == 9) {
                            val allData = showPhotoList.iterator()
                            while (allData.hasNext()){
                                val toNextImage=allData.next()
                                if (!TextUtils.isEmpty(toNextImage.tag)) {
                                    if  (toNextImage.tag == "add") {
                                        allData.remove()
                                    }else{
                                        continue
                                    }
                                }
                            }
                            showPhotoList.add(showPhotoList.size, image)
                        } else {
                            showPhotoList.add(showPhotoList.size - 1, image)
                        }

                        mAdapter =
                                SelectedImageAdapter(
                                        this,
                                        showPhotoList,
                                        R.layout.selected_image_item
                                )
                        mAdapter!!.setVip(vipTag)
                        photo_recycle_view.setAdapter(mAdapter)
                    } else {
                        LogUtil.e("toaaof", showPhotoList.toString())
                    }
                    // Reattaches the add listener to whichever adapter is now set.
                    addIma()


                }


            } else if (requestCode == 111) {
                // A map result supplies address, name and both coordinates; the name is shown and
                // the address section revealed.
                if (data != null) {
                    choseAddress = data.getStringExtra("address")
                    choseName = data.getStringExtra("name")
                    choseJingdu = data.getStringExtra("jingdu")
                    choseWeidu = data.getStringExtra("weidu")
                    address_belone.setText(choseName)
                    address_content_rela.setVisibility(View.VISIBLE)

                } else {
                    // Without data, empty address and longitude default to "0.0" and empty name
                    // and latitude to "". Non-empty values are kept as they are, and the section
                    // is still shown.
                    if (TextUtils.isEmpty(choseAddress)) {
                        choseAddress = "0.0"
                    } else {
                        choseAddress = choseAddress
                    }
                    if (TextUtils.isEmpty(choseJingdu)) {
                        choseJingdu = "0.0"
                    } else {
                        choseJingdu = choseJingdu
                    }

                    if (TextUtils.isEmpty(choseName)) {
                        choseName = ""
                    } else {
                        choseName = choseName
                    }


                    if (TextUtils.isEmpty(choseWeidu)) {
                        choseWeidu = ""
                    } else {
                        choseWeidu = choseWeidu
                    }
                    address_belone.setText(address_belone.text)
                    address_content_rela.setVisibility(View.VISIBLE)
                }

            } else if (requestCode == AT_REQUEST_CODE && data != null) {
                // Records the mentioned user's nick and member id, then inserts "@nick " (with a
                // trailing space) into the text through MentionEditText.insertText.
                var userData = data.getSerializableExtra("user") as AtUserBean.ResultBean;
                if (userData != null) {
                    atUserMap[userData.getNick()] = userData.getMemberId()
                    //定义特殊字符串
                    val instStr = "@" + userData.nick + " "
                    dynamic_edit.insertText(instStr)
                }
            } else if (requestCode == TOPIC_REQUEST_CODE && data != null) {
                // The topic is wrapped as "#name#"; that exact string is both the key stored in
                // topicMap and the text inserted.
                val topicData = data.getSerializableExtra("topicData") as TopicListBean.ResultBean
                if (topicData != null) {
                    val name = "#" + topicData.name + "#";
                    topicMap[name] = topicData.id
                    dynamic_edit.insertText(name)
                }
            } else if (requestCode == CHOSE_COMPANY_REQUEST_CODE && data != null) {
                // The company id arrives as an Int extra; -1 is used when it is absent.
                choseCompanyId = data.getIntExtra("companyId", -1);
                choseCompanyName = data.getStringExtra("companyName")
                company_content_text.setText(choseCompanyName)
                company_content_text.setSelected(true)
                company_content_rela.setVisibility(View.VISIBLE)
            } else if (requestCode == CHOSE_PRODUCT_REQUEST_CODE && data != null) {
                // Here the ids arrive as strings and are parsed with toInt, and both the company
                // and the product labels are filled.
                choseCompanyId = data.getStringExtra("companyId").toInt()
                choseCompanyName = data.getStringExtra("companyName")
                choseProductId = data.getStringExtra("productId").toInt()
                choseProductName = data.getStringExtra("productName")
                company_content_text.setText(choseCompanyName)
                company_content_text.setSelected(true)
                company_content_text.setVisibility(View.VISIBLE)
                product_content_text.setText(choseProductName)
                product_content_text.setSelected(true)
                product_content_text.setVisibility(View.VISIBLE)
            }
        } else if (requestCode == 110) {

            // A cancelled gallery pick: chose_photo_btn stripped the add tile before launching the
            // picker, so it is removed again if present and re-added while fewer than 9 entries
            // remain, then the adapter is rebuilt.
            val allData = showPhotoList.iterator()
            while (allData.hasNext()){
               val toDeleteImage=allData.next()
               if (!TextUtils.isEmpty(toDeleteImage.tag)) {
                   if (toDeleteImage.tag == "add") {
                       allData.remove()
                   }
               }
            }
                    if (showPhotoList.size < 9) {
                        val image = Image()
                        image.tag = "add"
                        image.path = ""
                        image.isSelect = false
                        showPhotoList.add(image)
                    }
                    mAdapter =
                            SelectedImageAdapter(
                                    this,
                                    showPhotoList,
                                    R.layout.selected_image_item
                            )
                    mAdapter!!.setVip(vipTag)
                    photo_recycle_view.setAdapter(mAdapter)
                    addIma()



        }
    }

    /**
     * Registers for EventBus first so productkt can receive product lists. It then reads the mode
     * extras, prefills the phone from the saved USER_ACCOUNT and sets up the text watcher, mode
     * texts and listeners. The region data is parsed before any click can open the picker; the
     * photo grid and the category fetch come last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this);
        titleid = intent.getIntExtra("TITLE_ID", 0)
        categoryitem = intent.getIntExtra("CATEGORYITEAM", 0)

        val string = SPUtil.getInstance().getString("USER_ACCOUNT")
        phone_edit.setText(string)
        initEdit()

        // Mode 1 shows the business-posting texts with a nationwide scope default, and the map
        // address row is visible. Mode 3 shows the purchase texts, uses
        // GlobalStaticVar.provinceCity as the region when set, and hides the map row. Any other
        // value keeps the layout's defaults.
        if (titleid == 1) {

            dynamic_edit.setHint("请输入招商信息")
            tv_title.setText("发招商")
            dynamic_edit.setHint("请输入招商信息")
            textView_address.setText("招商范围:")
            ad_tv.setText("全国")
            log_out_but.setText("发布招商")
            tv_17.setVisibility(View.GONE)
            address_rela.visibility = View.VISIBLE
            tv_2.visibility = View.VISIBLE


        } else if (titleid == 3) {
            dynamic_edit.setHint("求购说明")
            tv_title.setText("发求购")
            dynamic_edit.setHint("求购说明")
            textView_address.setText("收货地:")
            if(!GlobalStaticVar.provinceCity.isNullOrEmpty()) {
                ad_tv.setText(GlobalStaticVar.provinceCity)
            }
            log_out_but.setText("发布求购")
            tv_17.setVisibility(View.VISIBLE)
            address_rela.visibility = View.GONE
            tv_2.visibility = View.GONE

        }

        back_rela1.setOnClickListener {


            finish()

        }

        initAddressPicker(this)

        // Dials the customer-service number saved under WEBCONTACT_PHONE.
        lianxikefu_tv.setOnClickListener {
            val setWebContact_phone = SPUtil.getInstance().getString("WEBCONTACT_PHONE")
            CallUtil.call(this, setWebContact_phone)
        }

        // 地址选择器
        select_address_rela.setOnClickListener {
            // The picker is given the three parallel lists and ad_tv; sendData later reads ad_tv's
            // text as Provinces.
            AddressUtils.showAddressPicker(this, provinceItems, cityItems, areaItems, ad_tv)
        }
        address_rela.setOnClickListener {
            var intent = Intent(this, MapSearchActivity::class.java)
            // Opens the map search; its result returns under request code 111.
            startActivityForResult(intent, 111)
        }
        // Publish: validate, strip the add tile, compress and upload photos if any, then send the
        // message. Every early exit dismisses the loading indicator that was shown at the start.
        log_out_but.setOnClickListener {
            showLoading()
            if (titleid == 1) {
                dissmissLoading()
                if (dynamic_edit.checkBlank("请输入招商信息") == null) {
                    return@setOnClickListener
                }
            } else if (titleid == 3) {
                dissmissLoading()
                if (dynamic_edit.checkBlank("请输入求购说明") == null) {
                    return@setOnClickListener
                }
            }
            // The text must be at least 6 characters, so "abcde" (5) is rejected with a toast.
            if (dynamic_edit.getText().toString().length < 6) {
                dissmissLoading()
                ToastUtil.showToast("内容至少6个字")

            } else if (phone_edit.length() == 0) {
                dissmissLoading()

            } else {
                // Removes the add tile so that only real photos are compressed and uploaded;
                // restoreAddTile puts it back if compression or upload fails.
                val allData = showPhotoList.iterator()
                while (allData.hasNext()){
                    val toDeleteImage=allData.next()
                    if (!TextUtils.isEmpty(toDeleteImage.tag)) {
                             if (toDeleteImage.tag == "add") {
                                 allData.remove()
                             }
                    }
                }
                // Each photo gets its own asynchronous Luban compression. With ignoreBy(100),
                // files under 100 KB are not compressed and the original file comes back.
                if (showPhotoList.size > 0) {
                    val hashMap = HashMap<String, RequestBody>()
                    val deleteList = ArrayList<File>()
                    // Collects the indexes of photos whose compression failed during this attempt;
                    // onError adds to it and postFile reads it.
                    nullBitmapList.clear()
                    val lastIndex=showPhotoList.size-1
                    for (i in 0..lastIndex) {
                        val srcPath = showPhotoList[i].path
                        Luban.with(this) // 压缩图片文件
                            .load(showPhotoList[i].path)
                            .ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                    // 压缩开始前调用，可以在方法内启动 loading UI
                                    showLoading()
                                }

                                override fun onSuccess(file: File) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    val requestBody = RequestBody.create(
                                        "application/json; charset=utf-8".toMediaTypeOrNull(),
                                        file
                                    );
                                    // One part per compressed file, keyed by a string that carries
                                    // the file's name after a quoted file field; two files with
                                    // the same name would share one key.
                                    hashMap["file\"; filename=\"" + file.name] = requestBody
                                    // Only compressed copies, whose path differs from the source,
                                    // are queued for deletion after upload, so untouched originals
                                    // are never deleted.
                                    if (file.absolutePath != File(srcPath).absolutePath) {
                                        deleteList.add(file)
                                    }
                                    // The upload starts from the success callback for the last
                                    // index, provided no failure has been recorded by then. With 3
                                    // photos, the callback for i == 2 calls postFile with whatever
                                    // files the map holds at that moment.
                                    if (i == showPhotoList.size - 1 && nullBitmapList.isEmpty()) {
                                        postFile(hashMap, deleteList)
                                    }
                                }

                                override fun onError(e: Throwable?) {
                                    // Records the failed index and reports it 1-based: index 1 is
                                    // reported as photo 2.
                                    nullBitmapList.add(i)
                                    dissmissLoading()
                                    showError("不支持第" + (i + 1) + "张照片")
                                    restoreAddTile()
                                }
                            }).launch()

                    }


                } else {
                    // With no photos, the message is sent with an empty Picture value.
                    sendData("")
                }

            }


        }
        initPhotoRecycle()
        getCatogerData()
        getAddressData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so no further events reach this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The bottom popup built in popup; each of its three buttons dismisses it first.
     */
    var commonPopupWindow: CommonPopupWindow? = null
    /**
     * Adapter set only by productkt, which attaches its own add-click listener instead of going
     * through addIma.
     */
    private var mAdapterback: SelectedImageAdapter? = null

    /**
     * Asks for storage and camera permissions. When they are granted, it hides the keyboard and
     * shows a bottom popup with take-photo, choose-photo and cancel buttons; when they are denied,
     * it shows a toast.
     */
    fun popup() {
        AutoForcePermissionUtils.requestPermissions(
            this,
            object : AutoForcePermissionUtils.PermissionCallback {

                override fun onPermissionDenied() {
                    ToastUtil.showToast("需要您的相机权限和存储权限，否则无法上传");

                }

                override fun onPermissionGranted() {
                    if (KeyboardUtil.isSoftInputShow(this@BusinessActivity)) {
                        KeyboardUtil.hideSoftInput(this@BusinessActivity);
                    }
                    commonPopupWindow = CommonPopupWindow.Builder(this@BusinessActivity)
                        .setOutsideTouchable(true)
                        .setView(R.layout.pop_photon_view) //设置弹窗布局
                        .setBackGroundLevel(0.5f) //设置窗口背景透明度
                        .setViewOnclickListener(object : CommonPopupWindow.ViewInterface {
                            override
                            fun getChildView(view: View, layoutResId: Int) {
                                val take_photo_btn = view.findViewById<TextView>(R.id.take_photo) as TextView
                                val chose_photo_btn = view.findViewById<TextView>(R.id.chose_photo) as TextView
                                val cacle_btn = view.findViewById<TextView>(R.id.cacle) as TextView
                                take_photo_btn.setOnClickListener(object : View.OnClickListener {
                                    override
                                    fun onClick(view: View) {

                                        if (commonPopupWindow != null) {
                                            commonPopupWindow!!.dismiss()
                                        }
                                        // The capture file is named after the current time in
                                        // milliseconds with ".jpg" and placed in the root of
                                        // external storage, and only when that storage is mounted.
                                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                            takePhotoFile = File(
                                                Environment.getExternalStorageDirectory(),
                                                System.currentTimeMillis()
                                                    .toString() + ".jpg"
                                            )

                                            if (Build.VERSION.SDK_INT >= 24) {
                                                imageUri = FileProvider.getUriForFile(
                                                    this@BusinessActivity,
                                                    "com.taldavia.myapplication.fileprovider",
                                                    takePhotoFile!!
                                                )
                                            } else {
                                                imageUri =
                                                    Uri.fromFile(takePhotoFile)
                                            }

                                            // The result comes back under TAKE_PHOTO, where
                                            // imageUri and takePhotoFile are read.
                                            PhotoUtil.takePhoto(
                                                this@BusinessActivity,
                                                imageUri,
                                                TAKE_PHOTO
                                            )


                                        } else {
                                            ToastUtil.showToast(
                                                "存储卡不可用"
                                            )
                                        }


                                    }
                                })
                                chose_photo_btn.setOnClickListener(object : View.OnClickListener {
                                    override
                                    fun onClick(view: View) {
                                        if (commonPopupWindow != null) {
                                            commonPopupWindow!!.dismiss()
                                        }
                                        val intent = Intent(this@BusinessActivity, SelectImageActivity::class.java)
                                        // Strips the add tile so that only real photos are passed
                                        // to the picker as the current selection; both the OK and
                                        // the cancel branch for code 110 put it back.
                                        val allData = showPhotoList.iterator()
                                        while (allData.hasNext()){
                                            val toDeleteImage=allData.next()
                                            if (!TextUtils.isEmpty(toDeleteImage.tag)) {
                                                if (toDeleteImage.tag == "add") {
                                                    allData.remove()
                                                }
                                            }
                                        }
                                        intent.putParcelableArrayListExtra("selected_images", showPhotoList)
                                        startActivityForResult(intent, 110)

                                    }
                                })
                                cacle_btn.setOnClickListener(object : View.OnClickListener {
                                    override
                                    fun onClick(view: View) {
                                        if (commonPopupWindow != null) {
                                            commonPopupWindow!!.dismiss()
                                        }
                                    }
                                })
                            }
                        })
                        .create()

                    // Shows the popup at the bottom of rootView, and only when it is not already
                    // showing.
                    if (commonPopupWindow != null && !commonPopupWindow!!.isShowing) {
                        commonPopupWindow!!.showAtLocation(
                            rootView,
                            Gravity.BOTTOM,
                            0,
                            0
                        )
                    }
                }

            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }


    /**
     * Uploads the compressed files. On success, any file the server marks as failed shows an
     * error, restores the add tile and stops without sending. Otherwise the curPathName values are
     * joined with ";" (two files give "a;b"), the compressed copies are deleted and sendData gets
     * the joined string. A null result or file list reports the indexes in nullBitmapList instead.
     */
    fun postFile(hashMap: HashMap<String, RequestBody>, deleteList: List<File>?) {
        val defaultDisposableSubscriber = object : DefaultDisposableSubscriber<PostFileBean>() {
            override fun failure(errMsg: String) {
                super.failure(errMsg)
                dissmissLoading()
                restoreAddTile()
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                dissmissLoading()
            }

            override fun success(bean: PostFileBean?) {
                if (bean!!.result != null && bean.result!!.files != null) {
                    var imageIurl = ""
                   for (index in bean.result!!.files!!.indices) {

                       if(!bean.result!!.files!![index]!!.isIsSuccess){
                           dissmissLoading()
                           showError("错误" + index + bean.result!!.files!![index]!!.errMsg)
                           restoreAddTile()
                           return
                       }
                        if (index == (bean.result!!.files!!.size - 1)) {
                            imageIurl += bean.result!!.files!![index]!!.curPathName

                        } else {
                            imageIurl += bean.result!!.files!![index]!!.curPathName + ";"
                        }
                    }
                    if(deleteList!=null&&deleteList.size>0){
                        deleteList.forEach {
                            if(it.isFile){
                                // 为单个文件
                                com.taldavia.myapplication.recoder.FileUtil.deleteSingleFile(it.absolutePath)
                            }

                            if(it.isDirectory){
                                //为目录
                                com.taldavia.myapplication.recoder.FileUtil.deleteDirectory(it.absolutePath)
                            }
                        }

                    }
                    sendData(imageIurl)

                } else {
                    var errorList=""
                    if(nullBitmapList.size>0){
                       nullBitmapList.forEach {
                           // The 1-based indexes are concatenated with no separator: failed
                           // indexes 0 and 2 give "13".
                           errorList+=it+1
                       }
                    }
                    showError("不支持第"+errorList+"张照片")
                    dissmissLoading()
                    restoreAddTile()
                }

            }
        }
        // When the subscriber asks to fetch again, the same part map and delete list are posted
        // once more.
        defaultDisposableSubscriber.setGetDataAgainListener(object : DefaultDisposableSubscriber.getDataAgainListener {
            override fun getDataAgain() {

                postFile(hashMap, deleteList)
            }
        })
        RemoteRepository.getInstance().postFile(hashMap).subscribeWith(defaultDisposableSubscriber)


    }
    /**
     * Indexes of photos whose compression failed in the current publish attempt; the publish
     * handler clears it before compressing.
     */
    private val nullBitmapList =mutableListOf<Int>()

    /**
     * Appends an add tile only when there are fewer than 9 entries and none is present: 4 photos
     * become 5 entries, while 9 photos stay at 9. The adapter is rebuilt and the listener
     * reattached either way.
     */
    private fun restoreAddTile() {
        if (showPhotoList.size < 9 && showPhotoList.none { it.tag == "add" }) {
            val image = Image()
            image.tag = "add"
            image.path = ""
            image.isSelect = false
            showPhotoList.add(image)
        }
        mAdapter = SelectedImageAdapter(this, showPhotoList, R.layout.selected_image_item)
        mAdapter!!.setVip(vipTag)
        photo_recycle_view.setAdapter(mAdapter)
        addIma()
    }

    /**
     * EventBus subscriber on the main thread. It replaces the grid with one entry per product
     * (path taken from imageUrl, id from the product id) and appends an add tile with id 0 when
     * there are fewer than 8 products: 5 products give 6 entries, 8 give 8.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun productkt(dataselect: ArrayList<ProductDetailListBean.ResultBean.ProductsBean>) {
       var deleteImage: Image? = null
       val parcelableArrayData = ArrayList<Image>()
        if(dataselect.size<8) {
            val image = Image()
            image.id = 0
            image.tag = "add"
            image.path = ""
            image.isSelect = false
            deleteImage=image
        }
        for (intent in dataselect) {
            val bean = Image()
            bean.path = intent.imageUrl
            bean.id = intent.id
            parcelableArrayData.add(bean)

        }
        if(deleteImage!=null) {
            parcelableArrayData.add(parcelableArrayData.size, deleteImage)
        }
        showPhotoList.clear()

        showPhotoList.addAll(parcelableArrayData)
        mAdapterback =
            SelectedImageAdapter(
                this,
                showPhotoList,
                R.layout.selected_image_item
            )
        mAdapterback!!.setVip(vipTag)
        mAdapterback!!.setOnAddImaClickListener(object : SelectedImageAdapter.OnAddImaClickListener {
            override fun addImaClick(position: Int) {
                adpterback(position)
            }

        })
        // The grid now shows mAdapterback, while mAdapter still refers to the previous adapter.
        photo_recycle_view.adapter = mAdapterback
    }

    /**
     * Fills the shared request map: the Address value is the map label's CharSequence and
     * Provinces is the region label's text. It then posts the message. A statusCode of 200 shows a
     * toast, posts the business-district Message event, sets HOME_FRAGMENT_BACK_STATE's code to
     * 102 and finishes the home activities and this one. Any other status only dismisses the
     * loading indicator.
     */
    fun sendData(imageIurl: String) {
        hashMap.put("CategoryIteamId", categoryitem)
        hashMap.put("Content", dynamic_edit.text.toString())
        hashMap.put("Picture", imageIurl)
        hashMap.put("Address", address_belone.text)
        hashMap.put("ShortMsgType", titleid)
        hashMap.put("Contact", phone_edit.text.toString())
        hashMap["Provinces"] = ad_tv.text.toString()

        RemoteRepository.getInstance().postShortMsg(hashMap)
                .subscribeWith(object : DefaultDisposableSubscriber<BusinessBean>() {


                    // The publish path stripped the add tile, so a failed send puts it back.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dissmissLoading()
                        restoreAddTile()
                    }

                    override fun success(bean: BusinessBean?) {

                        dissmissLoading()
                        if (bean != null&&bean.statusCode==200) {
                            ToastUtil.showToast("发布成功")
                            val messageEvent = Message()
                            messageEvent.str = EGlobalConfigType.EVENTBUS_BUSINESS_DISTRICT_STRING_TYPE.desc
                            EventBus.getDefault().post(messageEvent)
                             EGlobalConfigType.HOME_FRAGMENT_BACK_STATE.code =102
                             AppManagerUtil.getInstance().finishAllHomeActivity()
                            finish()

                        }


                    }
                })


    }

    /*** 初始化地址选择器 */
    fun initAddressPicker(activity: BusinessActivity) {
        // 读取数据
        val json = FileUtil.getAssetsFileText(activity, "pcacode.json")
        // Parses the assets file pcacode.json into PCACodePO entries, then appends one province,
        // one city list and one district list per entry, so that index p lines up across the three
        // lists. For example, a province with 2 cities, the first having 3 districts, gives
        // cityItems[p] of size 2 and areaItems[p][0] of size 3.
        val pcaCodeList: MutableList<PCACodePO> = Gson().fromJson(json, object : TypeToken<MutableList<PCACodePO>>() {}.type)

        // 解析
        // 省份
        for (provincePO in pcaCodeList) {
            val cityList = mutableListOf<AddressInfoPO>()
            val areaList = mutableListOf<MutableList<AddressInfoPO>>()
            // provincePO.children  城市
            for (cityPO in provincePO.children) {

                // 添加城市
                cityList.add(AddressInfoPO(cityPO.code, cityPO.name))
                // 读取区县
                val areaInfoList = mutableListOf<AddressInfoPO>()
                for (areaPO in cityPO.children) {
                    // District entries are added as they are, while cities and provinces are
                    // copied into new AddressInfoPO objects holding only code and name.
                    areaInfoList.add(areaPO)
                }
                areaList.add(areaInfoList)
            }
            // 添加省级
            provinceItems.add(AddressInfoPO(provincePO.code, provincePO.name))
            cityItems.add(cityList)
            areaItems.add(areaList)
        }

    }
}
