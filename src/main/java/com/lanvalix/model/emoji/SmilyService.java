/*
 * Keeps a static emoji catalogue and converts between bracketed text descriptions such as
 * "[Smile]" and inline bitmap images in Android text. loadSmilyData must run once before any page
 * lookup: through addSmilyItem it fills a list of pages and two maps, file name to description and
 * description to file name. onAddSmily puts a chosen emoji into an EditText as its description
 * covered by an ImageSpan, or sends a backspace for the delete cell. The getExpressionString
 * family scans text with a bracket regex, and dealExpression covers each known description with a
 * bitmap sized by screen density and display context. getNoExpressionString uses eraseExpression
 * to strip known descriptions, so setAllEmojiTextChat can flag received text that holds nothing
 * but emoji.
 */
package com.lanvalix.model.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import base.common.logger.TagLogger;
import base.common.util.CheckUtils;

import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.db.R;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgTextEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * Smily表情部分业务类
 * 
 */
public class SmilyService {
    
    // 表情包页数
	public static final int smileyPageCount = 8;
	// 美食页数
	public static final int smileyPageFoodCount = 2;
    
    // 表情存储数据结构
    private static ArrayList<ArrayList<String>> smilyDatas = new ArrayList<ArrayList<String>>();
    /**
     * File name to description, for example "game_emoji_1f601" to "[Smile]". Only addSmilyItem
     * fills it, and getDescByName reads it so onAddSmily can find the text an image stands for.
     */
    private static ConcurrentHashMap<String, String> smilyFileNames = new ConcurrentHashMap<String, String>();
    /**
     * Reverse map, description to file name, for example "[Smile]" to "game_emoji_1f601".
     * getNameByDesc reads it when dealExpression and eraseExpression decide whether a bracketed
     * match is a known emoji.
     */
    private static ConcurrentHashMap<String, String> smilyFileDescs = new ConcurrentHashMap<String, String>();

    /**
     * Display contexts passed as showIn to getSmilyShowSize. SHOW_IN_OTHERS has no branch of its
     * own, and neither does the 0 used by getEditTextSpannelString, so both get the density tier's
     * default size.
     */
    public static final int SHOW_IN_CHAT      = 1;
    public static final int SHOW_IN_OTHERS    = 2;
    public static final int SHOW_IN_CONV      = 3;
    public static final int SHOW_IN_LIVE_CHAT = 4;//直播界面

    /**
     * File name of the delete cell that ends every page; onAddSmily turns it into a backspace key
     * press instead of an image. Its registered description is the same unbracketed string, so the
     * bracket regex never matches it in message text.
     */
    private static final String TAG_SMILY_DELETE_FILENAME = "emoji_delete";

    //不同尺寸对应表情尺寸
    private static int mSize = 20;//  ldpi或canvas或mdpi <=1
    /**
     * Pixel edge lengths for emoji in displayed text, chosen by getSmilyShowSize from the density
     * tier and the context. At density 1.5, for example, a conversation gets 28, a chat 35 and
     * anything else 30.
     */
    private static int mSizeShowInConv = 20; 
    private static int hSize = 30; //hdpi ==1.5
    private static int hSizeShowInConv = 28;
    private static int hSizeShowInChat = 35; 
    private static int xhSize = 40;  //xhdpi ==2
    private static int xhSizeShowInConv = 35;
    private static int xhSizeShowInChat = 47; 
    private static int xxhSize = 56;  //xxhdpi ==3
    private static int xxhSizeShowInConv = 52; 
    private static int xxhSizeShowInChat = 68; 
    private static int xxxhSize = 72; //xxxhdpi >=3.5
    private static int xxxhSizeShowInChat = 80; 
    private static int xxxhSizeShowInConv = 68;

    /**
     * Pixel edge lengths for emoji inside an input box, chosen by getSmilyInputShowSize.
     * getEditString and onAddSmily use these instead of the display sizes above.
     */
    private static final int mInputSize = 25;//  ldpi或canvas或mdpi <=1
    private static final int hInputSize = 35;//hdpi ==1.5
    private static final int xhInputSize = 45;  //xhdpi ==2
    private static final int xxhInputSize = 70;  //xxhdpi ==3
    private static final int xxxhInputSize = 80; //xxxhdpi >=3.5
    
    /**
     * Density tier marks. Only the lowest and the highest act as ranges (at most 1, at least 3.5).
     * The values 1.5, 2 and 3 are matched by exact equality, so a density between them takes the
     * fallback branch of each size method.
     */
    private static final double mDensity = 1;
    private static final double hDensity = 1.5;
    private static final double xhDensity = 2.0;
    private static final double xxhDensity = 3.;
    private static final double xxxhDensity = 3.5;
    
    /**
     * Returns null for a name that was never registered. A null argument throws
     * NullPointerException, because ConcurrentHashMap rejects null keys.
     */
    public static String getDescByName(String mImgName){
    	return smilyFileNames.get(mImgName);
    }
    
    /**
     * The lookup is exact and case-sensitive and includes the brackets: "[Smile]" gives
     * "game_emoji_1f601", while "[smile]" gives null.
     */
    public static String getNameByDesc(String mImgDesc){
    	return smilyFileDescs.get(mImgDesc);
    }
    
    /**
     * Returns the stored page list itself, so a change made by the caller alters the catalogue.
     * After loadSmilyData the valid indexes are 0 to 9: the eight general pages, then the two food
     * pages. Before loading, any index throws IndexOutOfBoundsException.
     */
    public static List<String> getSmilyIndexs(int pageIndex){
    	return smilyDatas.get(pageIndex);
    }

    /**
     * Fills the catalogue only while no pages exist, so a repeat call returns without change. Each
     * page is built in full before it is added, and the add order fixes its index.
     */
    public static void loadSmilyData(){
    	// 无数据时读取表情资源
        if (smilyDatas.size() == 0) {	
            //emotion;
            ArrayList<String> smilys = new ArrayList<String>();

            // Each entry pairs a file name with its bracketed description. The file name must
            // equal a drawable resource name, because onAddSmily and dealExpression resolve it
            // with getIdentifier. The entry's position in the page list is the order
            // getSmilyIndexs returns.
            addSmilyItem(smilys, "game_emoji_1f601", "[Smile]", R.drawable.game_emoji_1f601);
            addSmilyItem(smilys, "game_emoji_1f606", "[Laugh]", R.drawable.game_emoji_1f606);
            addSmilyItem(smilys, "game_emoji_1f602", "[Laughingtears]", R.drawable.game_emoji_1f602);
            addSmilyItem(smilys, "game_emoji_1f642", "[Satisfied]", R.drawable.game_emoji_1f642);
            addSmilyItem(smilys, "game_emoji_263a", "[Grin]", R.drawable.game_emoji_263a);
            addSmilyItem(smilys, "game_emoji_1f607", "[Smilehalo]", R.drawable.game_emoji_1f607);
            addSmilyItem(smilys, "game_emoji_1f60d", "[Hearteyes]", R.drawable.game_emoji_1f60d);
            addSmilyItem(smilys, "game_emoji_1f61a", "[Kiss]", R.drawable.game_emoji_1f61a);
            addSmilyItem(smilys, "game_emoji_1f618", "[Heartkiss]", R.drawable.game_emoji_1f618);
            addSmilyItem(smilys, "game_emoji_1f92a", "[Crazy]", R.drawable.game_emoji_1f92a);
            addSmilyItem(smilys, "game_emoji_1f92d", "[Shy]", R.drawable.game_emoji_1f92d);
            addSmilyItem(smilys, "game_emoji_1f914", "[Think]", R.drawable.game_emoji_1f914);
            addSmilyItem(smilys, "game_emoji_1f917", "[Hug]", R.drawable.game_emoji_1f917);
            addSmilyItem(smilys, "game_emoji_1f643", "[Upsidedown]", R.drawable.game_emoji_1f643);
            addSmilyItem(smilys, "game_emoji_1f609", "[Wink]", R.drawable.game_emoji_1f609);
            addSmilyItem(smilys, "game_emoji_1f915", "[Headbandage]", R.drawable.game_emoji_1f915);
            // Descriptions are matched case-sensitively, so only the lowercase "[cool]" maps to
            // this image.
            addSmilyItem(smilys, "game_emoji_1f60e", "[cool]", R.drawable.game_emoji_1f60e);
            addSmilyItem(smilys, "game_emoji_1f612", "[Unamused]", R.drawable.game_emoji_1f612);
            addSmilyItem(smilys, "game_emoji_1f622", "[Crying]", R.drawable.game_emoji_1f622);
            addSmilyItem(smilys, "game_emoji_1f614", "[Sad]", R.drawable.game_emoji_1f614);
            addSmilyItem(smilys, "game_emoji_2639", "[Angry]", R.drawable.game_emoji_2639);
            addSmilyItem(smilys, "game_emoji_1f621", "[Furious]", R.drawable.game_emoji_1f621);
            addSmilyItem(smilys, "game_emoji_1f62d", "[Loudlycry]", R.drawable.game_emoji_1f62d);
            // Every page ends with the delete cell. The repeated puts store the same pair in both
            // maps each time, so the maps stay consistent.
            addSmilyItem(smilys, TAG_SMILY_DELETE_FILENAME,
                         "emoji_delete", R.drawable.emoji_delete); //删除
            
            //emotion2
            ArrayList<String> smilys2 = new ArrayList<String>();

            addSmilyItem(smilys2, "game_emoji_1f625", "[Disappointed]", R.drawable.game_emoji_1f625);
            addSmilyItem(smilys2, "game_emoji_1f92b", "[Exhort]", R.drawable.game_emoji_1f92b);
            addSmilyItem(smilys2, "game_emoji_1f925", "[Lie]", R.drawable.game_emoji_1f925);
            addSmilyItem(smilys2, "game_emoji_1f610", "[Neutral]", R.drawable.game_emoji_1f610);
            addSmilyItem(smilys2, "game_emoji_1f611", "[Expressionless]", R.drawable.game_emoji_1f611);
            addSmilyItem(smilys2, "game_emoji_1f62c", "[Grimaceing]", R.drawable.game_emoji_1f62c);
            addSmilyItem(smilys2, "game_emoji_1f629", "[Tired]", R.drawable.game_emoji_1f629);
            addSmilyItem(smilys2, "game_emoji_1f910", "[Zippermouth]", R.drawable.game_emoji_1f910);
            addSmilyItem(smilys2, "game_emoji_1f632", "[Astonished]", R.drawable.game_emoji_1f632);
            addSmilyItem(smilys2, "game_emoji_1f633", "[Flushed]", R.drawable.game_emoji_1f633);
            addSmilyItem(smilys2, "game_emoji_1f913", "[Nerd]", R.drawable.game_emoji_1f913);
            addSmilyItem(smilys2, "game_emoji_1f928", "[Raisedeyerbrow]", R.drawable.game_emoji_1f928);
            addSmilyItem(smilys2, "game_emoji_1f60c", "[Relieved]", R.drawable.game_emoji_1f60c);
            addSmilyItem(smilys2, "game_emoji_1f631", "[Screaming]", R.drawable.game_emoji_1f631);
            addSmilyItem(smilys2, "game_emoji_1f630", "[Sweaty]", R.drawable.game_emoji_1f630);
            addSmilyItem(smilys2, "game_emoji_1f644", "[Rollingeyes]", R.drawable.game_emoji_1f644);
            addSmilyItem(smilys2, "game_emoji_1f927", "[Sneezing]", R.drawable.game_emoji_1f927);
            addSmilyItem(smilys2, "game_emoji_1f635", "[Dizzy]", R.drawable.game_emoji_1f635);
            addSmilyItem(smilys2, "game_emoji_1f615", "[Confused]", R.drawable.game_emoji_1f615);
            addSmilyItem(smilys2, "game_emoji_1f921", "[Clown]", R.drawable.game_emoji_1f921);
            addSmilyItem(smilys2, "game_emoji_1f62a", "[Sleepy]", R.drawable.game_emoji_1f62a);
            addSmilyItem(smilys2, "game_emoji_1f924", "[Drooling]", R.drawable.game_emoji_1f924);
            addSmilyItem(smilys2, "game_emoji_1f627", "[Anguished]", R.drawable.game_emoji_1f627);

            addSmilyItem(smilys2, TAG_SMILY_DELETE_FILENAME,
                         "emoji_delete", R.drawable.emoji_delete); //删除
            
            //emotion3
            ArrayList<String> smilys3 = new ArrayList<String>();

            addSmilyItem(smilys3, "game_emoji_1f634", "[Sleeping]", R.drawable.game_emoji_1f634);
            addSmilyItem(smilys3, "game_emoji_1f47f", "[Goblin]", R.drawable.game_emoji_1f47f);
            addSmilyItem(smilys3, "game_emoji_1f92e", "[Throwingup]", R.drawable.game_emoji_1f92e);
            addSmilyItem(smilys3, "game_emoji_1f911", "[Moneymouth]", R.drawable.game_emoji_1f911);
            addSmilyItem(smilys3, "game_emoji_1f436", "[Dog]", R.drawable.game_emoji_1f436);
            addSmilyItem(smilys3, "game_emoji_1f98a", "[Cat]", R.drawable.game_emoji_1f98a);
            addSmilyItem(smilys3, "game_emoji_1f42d", "[Rat]", R.drawable.game_emoji_1f42d);
            addSmilyItem(smilys3, "game_emoji_1f430", "[Rabbit]", R.drawable.game_emoji_1f430);
            addSmilyItem(smilys3, "game_emoji_1f43c", "[Panda]", R.drawable.game_emoji_1f43c);
            addSmilyItem(smilys3, "game_emoji_1f42f", "[Tiger]", R.drawable.game_emoji_1f42f);  
            addSmilyItem(smilys3, "game_emoji_1f9f8", "[Bear]", R.drawable.game_emoji_1f9f8);
            addSmilyItem(smilys3, "game_emoji_1f42e", "[Cow]", R.drawable.game_emoji_1f42e);
            addSmilyItem(smilys3, "game_emoji_1f981", "[Lion]", R.drawable.game_emoji_1f981);
            addSmilyItem(smilys3, "game_emoji_1f437", "[Ox]", R.drawable.game_emoji_1f437);
            addSmilyItem(smilys3, "game_emoji_1f998", "[Kangaroo]", R.drawable.game_emoji_1f998);
            addSmilyItem(smilys3, "game_emoji_1f438", "[Frog]", R.drawable.game_emoji_1f438);
            addSmilyItem(smilys3, "game_emoji_1f648", "[Peacfuleyemonkey]", R.drawable.game_emoji_1f648);
            addSmilyItem(smilys3, "game_emoji_1f649", "[Peacfulearmonkey]", R.drawable.game_emoji_1f649);
            addSmilyItem(smilys3, "game_emoji_1f64a", "[Decentmonkey]", R.drawable.game_emoji_1f64a);
            addSmilyItem(smilys3, "game_emoji_1f414", "[Hen]", R.drawable.game_emoji_1f414);
            addSmilyItem(smilys3, "game_emoji_1f427", "[Penguin]", R.drawable.game_emoji_1f427);
            addSmilyItem(smilys3, "game_emoji_1f425", "[Chick]", R.drawable.game_emoji_1f425);
            addSmilyItem(smilys3, "game_emoji_1f638", "[Smilingcat]", R.drawable.game_emoji_1f638);
            addSmilyItem(smilys3, TAG_SMILY_DELETE_FILENAME,
                         "emoji_delete", R.drawable.emoji_delete); //删除
            
            //emotion4
            ArrayList<String> smilys4 = new ArrayList<String>();
            addSmilyItem(smilys4, "game_emoji_1f63b", "[Hearteyescat]", R.drawable.game_emoji_1f63b);
            addSmilyItem(smilys4, "game_emoji_1f639", "[Tearysmilingcat]", R.drawable.game_emoji_1f639);
            addSmilyItem(smilys4, "game_emoji_1f932", "[Closehands]", R.drawable.game_emoji_1f932);
            addSmilyItem(smilys4, "game_emoji_1f44f", "[Clapping]", R.drawable.game_emoji_1f44f);
            addSmilyItem(smilys4, "game_emoji_1f44d", "[ThumbsUp]", R.drawable.game_emoji_1f44d);
            addSmilyItem(smilys4, "game_emoji_1f44e", "[ThumbsDown]", R.drawable.game_emoji_1f44e);
            addSmilyItem(smilys4, "game_emoji_1f44a", "[Fisthand]", R.drawable.game_emoji_1f44a);
            // File names made of several parts joined by underscores follow the same rule: the
            // whole name must match the drawable resource name.
            addSmilyItem(smilys4, "game_emoji_270a_1f3fd", "[Raisedfist]", R.drawable.game_emoji_270a_1f3fd);  
            addSmilyItem(smilys4, "game_emoji_270c", "[Victoryhand]", R.drawable.game_emoji_270c);
            addSmilyItem(smilys4, "game_emoji_1f44c", "[Okhand]", R.drawable.game_emoji_1f44c);
            addSmilyItem(smilys4, "game_emoji_270b", "[Raisedhand]", R.drawable.game_emoji_270b);
            addSmilyItem(smilys4, "game_emoji_1f44b", "[Wavinghand]", R.drawable.game_emoji_1f44b);
            addSmilyItem(smilys4, "game_emoji_1f4aa", "[Muscles]", R.drawable.game_emoji_1f4aa);
            addSmilyItem(smilys4, "game_emoji_1f595", "[Middlefinger]", R.drawable.game_emoji_1f595);
            addSmilyItem(smilys4, "game_emoji_1f64f", "[Foldedhands]", R.drawable.game_emoji_1f64f);
            addSmilyItem(smilys4, "game_emoji_2764", "[Redheart]", R.drawable.game_emoji_2764);
            addSmilyItem(smilys4, "game_emoji_1f49b", "[Yellowheart]", R.drawable.game_emoji_1f49b);
            addSmilyItem(smilys4, "game_emoji_1f499", "[Blueheart]", R.drawable.game_emoji_1f499);
            addSmilyItem(smilys4, "game_emoji_1f5a4", "[Blackheart]", R.drawable.game_emoji_1f5a4);
            addSmilyItem(smilys4, "game_emoji_1f494", "[Brokenheart]", R.drawable.game_emoji_1f494);
            addSmilyItem(smilys4, "game_emoji_1f495", "[Twohearts]", R.drawable.game_emoji_1f495);
            addSmilyItem(smilys4, "game_emoji_1f54b", "[Kaaba]", R.drawable.game_emoji_1f54b);
            addSmilyItem(smilys4, "game_emoji_1f54c", "[Mosque]", R.drawable.game_emoji_1f54c);
            addSmilyItem(smilys4, TAG_SMILY_DELETE_FILENAME,
                         "emoji_delete", R.drawable.emoji_delete); //删除
            
            //emotion5
            ArrayList<String> smilys5 = new ArrayList<String>();
            addSmilyItem(smilys5, "game_emoji_26ea", "[Church]", R.drawable.game_emoji_26ea);
            addSmilyItem(smilys5, "game_emoji_262a", "[Crescentmoon]", R.drawable.game_emoji_262a);
            addSmilyItem(smilys5, "game_emoji_271d", "[Crucifix]", R.drawable.game_emoji_271d);
            addSmilyItem(smilys5, "game_emoji_1f941", "[Drum]", R.drawable.game_emoji_1f941);
            addSmilyItem(smilys5, "game_emoji_1f3bb", "[Violin]", R.drawable.game_emoji_1f3bb);
            addSmilyItem(smilys5, "game_emoji_1f3b7", "[Blowinginstrument]", R.drawable.game_emoji_1f3b7);
            addSmilyItem(smilys5, "game_emoji_1f3a4", "[Microphone]", R.drawable.game_emoji_1f3a4);
            addSmilyItem(smilys5, "game_emoji_1f3bc", "[Musicnote]", R.drawable.game_emoji_1f3bc);  
            addSmilyItem(smilys5, "game_emoji_1f3ac", "[Movietape]", R.drawable.game_emoji_1f3ac);
            addSmilyItem(smilys5, "game_emoji_1f52b", "[Gun]", R.drawable.game_emoji_1f52b);
            addSmilyItem(smilys5, "game_emoji_1f4a3", "[Bomb]", R.drawable.game_emoji_1f4a3);
            addSmilyItem(smilys5, "game_emoji_1f525", "[Fire]", R.drawable.game_emoji_1f525);
            addSmilyItem(smilys5, "game_emoji_1f5e1", "[Knife]", R.drawable.game_emoji_1f5e1);
            addSmilyItem(smilys5, "game_emoji_1f5dd", "[Key]", R.drawable.game_emoji_1f5dd);
            addSmilyItem(smilys5, "game_emoji_1f489", "[Syringe]", R.drawable.game_emoji_1f489);
            addSmilyItem(smilys5, "game_emoji_1f48a", "[Pill]", R.drawable.game_emoji_1f48a);
            addSmilyItem(smilys5, "game_emoji_1f6ac", "[Cigarette]", R.drawable.game_emoji_1f6ac);
            addSmilyItem(smilys5, "game_emoji_1f4fb", "[Radio]", R.drawable.game_emoji_1f4fb);
            addSmilyItem(smilys5, "game_emoji_1f4fa", "[Tv]", R.drawable.game_emoji_1f4fa);
            addSmilyItem(smilys5, "game_emoji_1f3ae", "[Joystick]", R.drawable.game_emoji_1f3ae);
            addSmilyItem(smilys5, "game_emoji_1f3c5", "[Medal]", R.drawable.game_emoji_1f3c5);
            addSmilyItem(smilys5, "game_emoji_1f3c6", "[Cup]", R.drawable.game_emoji_1f3c6);
            addSmilyItem(smilys5, "game_emoji_1f3b3", "[Bowling]", R.drawable.game_emoji_1f3b3);

            addSmilyItem(smilys5, TAG_SMILY_DELETE_FILENAME,
                         "emoji_delete", R.drawable.emoji_delete); //删除
            
            //emotion6
            ArrayList<String> smilys6 = new ArrayList<String>();
            addSmilyItem(smilys6, "game_emoji_1f3a8", "[Painting]", R.drawable.game_emoji_1f3a8);
            addSmilyItem(smilys6, "game_emoji_1f3af", "[dart]", R.drawable.game_emoji_1f3af);
            addSmilyItem(smilys6, "game_emoji_1f3cd", "[Motorcycle]", R.drawable.game_emoji_1f3cd);
            addSmilyItem(smilys6, "game_emoji_2708", "[Plane]", R.drawable.game_emoji_2708);
            addSmilyItem(smilys6, "game_emoji_1f3ad", "[Mask]", R.drawable.game_emoji_1f3ad);
            addSmilyItem(smilys6, "game_emoji_1f3d6", "[Beach]", R.drawable.game_emoji_1f3d6);
            addSmilyItem(smilys6, "game_emoji_1f6e3", "[Road]", R.drawable.game_emoji_1f6e3);
            addSmilyItem(smilys6, "game_emoji_1f4b0", "[Moneybag]", R.drawable.game_emoji_1f4b0);
            addSmilyItem(smilys6, "game_emoji_1f4b8", "[Dollars]", R.drawable.game_emoji_1f4b8);
            addSmilyItem(smilys6, "game_emoji_1f31a", "[Moon]", R.drawable.game_emoji_1f31a);
            addSmilyItem(smilys6, "game_emoji_1f31e", "[Sun]", R.drawable.game_emoji_1f31e);
            addSmilyItem(smilys6, "game_emoji_1f31b", "[Crescent]", R.drawable.game_emoji_1f31b);
            addSmilyItem(smilys6, "game_emoji_1f303", "[Night]", R.drawable.game_emoji_1f303);
            addSmilyItem(smilys6, "game_emoji_1f305", "[Sunset]", R.drawable.game_emoji_1f305);
            addSmilyItem(smilys6, "game_emoji_1f32a", "[Tornado]", R.drawable.game_emoji_1f32a);
            addSmilyItem(smilys6, "game_emoji_1f327", "[Rain]", R.drawable.game_emoji_1f327);
            addSmilyItem(smilys6, "game_emoji_1f308", "[Rainbow]", R.drawable.game_emoji_1f308);
            addSmilyItem(smilys6, "game_emoji_1f309", "[Bridge]", R.drawable.game_emoji_1f309);
            addSmilyItem(smilys6, "game_emoji_1f444", "[Mouth]", R.drawable.game_emoji_1f444);
            addSmilyItem(smilys6, "game_emoji_1f445", "[Tongue]", R.drawable.game_emoji_1f445);
            addSmilyItem(smilys6, "game_emoji_1f440", "[Eye]", R.drawable.game_emoji_1f440);
            addSmilyItem(smilys6, "game_emoji_1f484", "[Lipstick]", R.drawable.game_emoji_1f484);
            addSmilyItem(smilys6, "game_emoji_1f48b", "[Lips]", R.drawable.game_emoji_1f48b);
            addSmilyItem(smilys6, TAG_SMILY_DELETE_FILENAME,
                         "emoji_delete", R.drawable.emoji_delete); //删除
            
            //emotion7
            ArrayList<String> smilys7 = new ArrayList<String>();
            addSmilyItem(smilys7, "game_emoji_1f48d", "[Ring]", R.drawable.game_emoji_1f48d);
            addSmilyItem(smilys7, "game_emoji_1f4a5", "[Star]", R.drawable.game_emoji_1f4a5);
            addSmilyItem(smilys7, "game_emoji_1f6c1", "[Path]", R.drawable.game_emoji_1f6c1);
            addSmilyItem(smilys7, "game_emoji_1f6bf", "[Shower]", R.drawable.game_emoji_1f6bf);
            addSmilyItem(smilys7, "game_emoji_1f6cf", "[Bed]", R.drawable.game_emoji_1f6cf);
            addSmilyItem(smilys7, "game_emoji_1f339", "[Flower]", R.drawable.game_emoji_1f339);
            addSmilyItem(smilys7, "game_emoji_1f338", "[Rose]", R.drawable.game_emoji_1f338);
            addSmilyItem(smilys7, "game_emoji_1f940", "[deadflower]", R.drawable.game_emoji_1f940);  
            addSmilyItem(smilys7, "game_emoji_1f33b", "[Sunflower]", R.drawable.game_emoji_1f33b);
            addSmilyItem(smilys7, "game_emoji_1f383", "[Lantern]", R.drawable.game_emoji_1f383);
            addSmilyItem(smilys7, "game_emoji_1f388", "[Balloon]", R.drawable.game_emoji_1f388);
            addSmilyItem(smilys7, "game_emoji_1f38a", "[ConfettiBall]", R.drawable.game_emoji_1f38a);
            addSmilyItem(smilys7, "game_emoji_1f389", "[PartyPopper]", R.drawable.game_emoji_1f389);
            addSmilyItem(smilys7, "game_emoji_1f386", "[Fireworks]", R.drawable.game_emoji_1f386);
            addSmilyItem(smilys7, "game_emoji_1f483", "[Dancing]", R.drawable.game_emoji_1f483);
            addSmilyItem(smilys7, "game_emoji_1f384", "[Christmastree]", R.drawable.game_emoji_1f384);
            addSmilyItem(smilys7, "game_emoji_1f385_1f3fd", "[SantaClause]", R.drawable.game_emoji_1f385_1f3fd);
            addSmilyItem(smilys7, "game_emoji_2603", "[Snowman]", R.drawable.game_emoji_2603);
            addSmilyItem(smilys7, "game_emoji_2744", "[Snowflake]", R.drawable.game_emoji_2744);
            addSmilyItem(smilys7, "game_emoji_1f4af", "[Hundredpoints]", R.drawable.game_emoji_1f4af);
            addSmilyItem(smilys7, "game_emoji_1f50a", "[Soundvolume]", R.drawable.game_emoji_1f50a);
            addSmilyItem(smilys7, "game_emoji_1f507", "[Mute]", R.drawable.game_emoji_1f507);
            addSmilyItem(smilys7, "game_emoji_1f47d", "[Alien]", R.drawable.game_emoji_1f47d);
                                 
            addSmilyItem(smilys7, TAG_SMILY_DELETE_FILENAME,
                         "emoji_delete", R.drawable.emoji_delete); //删除
            
            //emotion8
            ArrayList<String> smilys8 = new ArrayList<String>();
            // This eighth page holds fewer entries than the other pages before its delete cell, so
            // pages differ in length and callers must use each list's own size.
            addSmilyItem(smilys8, "game_emoji_1f47b", "[Ghost]", R.drawable.game_emoji_1f47b);
            addSmilyItem(smilys8, "game_emoji_1f4a9", "[Poop]", R.drawable.game_emoji_1f4a9);
            addSmilyItem(smilys8, "game_emoji_1f6a8", "[RevolvingLight]", R.drawable.game_emoji_1f6a8);
            addSmilyItem(smilys8, "game_emoji_26b0", "[Coffin]", R.drawable.game_emoji_26b0);
            addSmilyItem(smilys8, "game_emoji_1f937_2642", "[BoyShrugs]", R.drawable.game_emoji_1f937_2642);
            addSmilyItem(smilys8, "game_emoji_1f937", "[GirlShrugs]", R.drawable.game_emoji_1f937);
            addSmilyItem(smilys8, "game_emoji_1f926_2642", "[Grabbinghead]", R.drawable.game_emoji_1f926_2642);
            addSmilyItem(smilys8, "game_emoji_1f645_1f3ff_2640", "[Crossedarms]", R.drawable.game_emoji_1f645_1f3ff_2640);  
            addSmilyItem(smilys8, "game_emoji_25b6", "[Playbutton]", R.drawable.game_emoji_25b6);
            addSmilyItem(smilys8, "game_emoji_23f8", "[Stopbutton]", R.drawable.game_emoji_23f8);
            addSmilyItem(smilys8, "game_emoji_23ee", "[Backwardbutton]", R.drawable.game_emoji_23ee);
            addSmilyItem(smilys8, "game_emoji_23ed", "[Forwardbutton]", R.drawable.game_emoji_23ed);
            addSmilyItem(smilys8, "game_emoji_23fa", "[Record]", R.drawable.game_emoji_23fa);
            addSmilyItem(smilys8, "game_emoji_23ef", "[Slowmotion]", R.drawable.game_emoji_23ef);
            addSmilyItem(smilys8, "game_emoji_2728", "[Stars]", R.drawable.game_emoji_2728);
            addSmilyItem(smilys8, "game_emoji_1f9c2", "[Salt]", R.drawable.game_emoji_1f9c2);
            
                                 
            addSmilyItem(smilys8, TAG_SMILY_DELETE_FILENAME,
                         "emoji_delete", R.drawable.emoji_delete); //删除

            // 添加资源
            smilyDatas.add(smilys);
            // The add order fixes the page indexes: smilys is index 0 and smilys8 is index 7.
            smilyDatas.add(smilys2);
            smilyDatas.add(smilys3);
            smilyDatas.add(smilys4);
            smilyDatas.add(smilys5);
            smilyDatas.add(smilys6);
            smilyDatas.add(smilys7);
            smilyDatas.add(smilys8);
            // Runs after the eight general pages are added, so the food pages land at indexes 8
            // and 9. This matches smileyPageCount followed by smileyPageFoodCount.
            tagTwoFood();
        }
    }

    /**
     * Builds the two food pages the same way loadSmilyData builds the others and appends them. Its
     * only caller sits inside the empty-list guard, which keeps the food pages from being appended
     * twice.
     */
    private static void tagTwoFood(){

        ArrayList<String> smilys9 = new ArrayList<String>();
        addSmilyItem(smilys9, "game_emoji_1f34e", "[Apple]", R.drawable.game_emoji_1f34e);  
        addSmilyItem(smilys9, "game_emoji_1f34a", "[Orange]", R.drawable.game_emoji_1f34a);
        addSmilyItem(smilys9, "game_emoji_1f34b", "[Lemon]", R.drawable.game_emoji_1f34b);
        addSmilyItem(smilys9, "game_emoji_1f34c", "[Banana]", R.drawable.game_emoji_1f34c);
        addSmilyItem(smilys9, "game_emoji_1f349", "[Watermelon]", R.drawable.game_emoji_1f349);  
        addSmilyItem(smilys9, "game_emoji_1f353", "[Strawberries]", R.drawable.game_emoji_1f353);
        addSmilyItem(smilys9, "game_emoji_1f96d", "[Melon]", R.drawable.game_emoji_1f96d);
        addSmilyItem(smilys9, "game_emoji_1f352", "[Cherries]", R.drawable.game_emoji_1f352);  
        addSmilyItem(smilys9, "game_emoji_1f351", "[Peach]", R.drawable.game_emoji_1f351);
        addSmilyItem(smilys9, "game_emoji_1f965", "[Coconut]", R.drawable.game_emoji_1f965);
        addSmilyItem(smilys9, "game_emoji_1f345", "[Tomato]", R.drawable.game_emoji_1f345);
        addSmilyItem(smilys9, "game_emoji_1f346", "[Eggplant]", R.drawable.game_emoji_1f346);
        addSmilyItem(smilys9, "game_emoji_1f336", "[RedPepper]", R.drawable.game_emoji_1f336);
        addSmilyItem(smilys9, "game_emoji_1f33d", "[Corn]", R.drawable.game_emoji_1f33d);
        addSmilyItem(smilys9, "game_emoji_1f955", "[Carrot]", R.drawable.game_emoji_1f955);
        addSmilyItem(smilys9, "game_emoji_1f950", "[Croissant]", R.drawable.game_emoji_1f950);
        addSmilyItem(smilys9, "game_emoji_1f35e", "[Toast]", R.drawable.game_emoji_1f35e);
        addSmilyItem(smilys9, "game_emoji_1f9c0", "[Cheese]", R.drawable.game_emoji_1f9c0);
        addSmilyItem(smilys9, "game_emoji_1f95a", "[Egg]", R.drawable.game_emoji_1f95a);
        addSmilyItem(smilys9, "game_emoji_1f373", "[FriedEgg]", R.drawable.game_emoji_1f373);
        addSmilyItem(smilys9, "game_emoji_1f95e", "[Pancakes]", R.drawable.game_emoji_1f95e);
        addSmilyItem(smilys9, "game_emoji_1f357", "[Poultryleg]", R.drawable.game_emoji_1f357);
        addSmilyItem(smilys9, "game_emoji_1f356", "[Meatonbone]", R.drawable.game_emoji_1f356);
        
        addSmilyItem(smilys9, TAG_SMILY_DELETE_FILENAME,
                     "emoji_delete", R.drawable.emoji_delete); //删除
        
        // The second food page, which becomes index 9 once it is added below.
        ArrayList<String> smilys10 = new ArrayList<String>();
        addSmilyItem(smilys10, "game_emoji_1f32d", "[Hotdog]", R.drawable.game_emoji_1f32d);
        addSmilyItem(smilys10, "game_emoji_1f354", "[Hamburger]", R.drawable.game_emoji_1f354);
        addSmilyItem(smilys10, "game_emoji_1f35f", "[Frenchfries]", R.drawable.game_emoji_1f35f);
        addSmilyItem(smilys10, "game_emoji_1f355", "[Pizza]", R.drawable.game_emoji_1f355);
        addSmilyItem(smilys10, "game_emoji_1f96a", "[Sandwich]", R.drawable.game_emoji_1f96a);
        addSmilyItem(smilys10, "game_emoji_1f959", "[Stuffedflatbread]", R.drawable.game_emoji_1f959);  
        addSmilyItem(smilys10, "game_emoji_1f957", "[Greensalad]", R.drawable.game_emoji_1f957);
        addSmilyItem(smilys10, "game_emoji_1f35c", "[Steamingpowl]", R.drawable.game_emoji_1f35c);
        addSmilyItem(smilys10, "game_emoji_1f32e", "[Taco]", R.drawable.game_emoji_1f32e);
        addSmilyItem(smilys10, "game_emoji_1f960", "[Fortunecookie]", R.drawable.game_emoji_1f960);  
        addSmilyItem(smilys10, "game_emoji_1f36d", "[Lollipop]", R.drawable.game_emoji_1f36d);
        addSmilyItem(smilys10, "game_emoji_1f36b", "[Chocolate]", R.drawable.game_emoji_1f36b);
        addSmilyItem(smilys10, "game_emoji_1f37f", "[Popcorn]", R.drawable.game_emoji_1f37f);
        addSmilyItem(smilys10, "game_emoji_1f369", "[Doughnut]", R.drawable.game_emoji_1f369);
        addSmilyItem(smilys10, "game_emoji_1f382", "[Birthdaycake]", R.drawable.game_emoji_1f382);
        addSmilyItem(smilys10, "game_emoji_1f36f", "[honeypot]", R.drawable.game_emoji_1f36f);
        addSmilyItem(smilys10, "game_emoji_1f37c", "[Babybottle]", R.drawable.game_emoji_1f37c);
        addSmilyItem(smilys10, "game_emoji_2615", "[Hotbeverage]", R.drawable.game_emoji_2615);
        addSmilyItem(smilys10, "game_emoji_1f368", "[Icecream]", R.drawable.game_emoji_1f368);
        addSmilyItem(smilys10, "game_emoji_1f37b", "[Cheersbeer]", R.drawable.game_emoji_1f37b);
        addSmilyItem(smilys10, "game_emoji_1f363", "[Sushi]", R.drawable.game_emoji_1f363);
        
        addSmilyItem(smilys10, TAG_SMILY_DELETE_FILENAME,
                    "emoji_delete", R.drawable.emoji_delete); //删除
        
        // 添加资源
        smilyDatas.add(smilys9);
        // smilys9 becomes index 8 and smilys10 becomes index 9.
        smilyDatas.add(smilys10);

    }

    /**
     * Appends the file name to the page and registers both directions. A later put with the same
     * key replaces the earlier value, so if a description were registered again, getNameByDesc
     * would return the last file name given for it.
     */
    private static void addSmilyItem(List<String> smilys, String fileName,
                                     String desc, int id) {
        smilys.add(fileName);
        smilyFileNames.put(fileName, desc);
        smilyFileDescs.put(desc, fileName);
    }
    
    /**
     * 
     * 显示表情
     * 
     * @param edittext 要显示表情的EditText控件
     * @param smilyFileName 表情文件名称
     * @param context 文本框上下文
     */
    public static void onAddSmily(EditText edittext, String smilyFileName,
                                  Context context) {

        // Nothing happens for a null control or a blank file name.
        if (CheckUtils.isNull(edittext) || CheckUtils.isBlank(smilyFileName)) {
            return;
        }

        // The delete cell sends a full DEL key press, down then up, through the control's normal
        // key handling. It removes text the way the keyboard's backspace would.
        if (smilyFileName.equals(TAG_SMILY_DELETE_FILENAME)) {
            edittext.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                                                   KeyEvent.KEYCODE_DEL));
            edittext.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                                                   KeyEvent.KEYCODE_DEL));

        } else {
            Bitmap bitmap = null;

            try {
                // Resolves the drawable by its file name at run time. Any failure while resolving,
                // decoding, scaling or inserting is caught below and logged, and the text is left
                // unchanged.
                int resID = context.getResources()
                        .getIdentifier(smilyFileName, "drawable",
                                       context.getPackageName());
                bitmap = BitmapFactory.decodeResource(context.getResources(),
                                                      resID);

                // Uses the input-box size rather than the display size, for example 45 pixels
                // square at density 2.
                int showSize = getSmilyInputShowSize(context);
                bitmap = Bitmap.createScaledBitmap(bitmap, showSize, showSize,
                                                   true);

                // 用表情图片替换表情描述文字
                ImageSpan image = new ImageSpan(context, bitmap,
                                                ImageSpan.ALIGN_BOTTOM);
                // The spannable holds the description text itself, for example "[Smile]". The
                // EditText's plain text therefore keeps the description, while the image covers
                // all 7 of its characters.
                SpannableString ss = new SpannableString(
                        getDescByName(smilyFileName));
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the description
                // outside the image span.
                ss.setSpan(image, 0, getDescByName(smilyFileName).length(),
                           Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 获得当前光标的位置
                int index = edittext.getSelectionStart();
                // 判断当前光标位置是否文字末尾处，如果不处在文字末尾，将无法把情感符号显示在正确的位置
                if (index >= 0 && index < edittext.length()) {
                    // Inserts at the cursor when it lies inside the text. With text "ab" and the
                    // cursor at 1, the result is "a[Smile]b".
                    edittext.getEditableText().insert(index, ss);
                } else {
                    // The cursor is at the end, or getSelectionStart reports -1 for no selection,
                    // so the emoji is added after the last character.
                    edittext.append(ss);
                }
            } catch (Throwable e) {
                // Catching Throwable also covers OutOfMemoryError from decoding or scaling, so
                // such errors are logged here as well.
                TagLogger.logThrowable(e);
            }
        }

    }

    /**
     * Renders known descriptions at the tier's default display size, because showIn 0 matches no
     * SHOW_IN constant; at density 2 that is 40 pixels. The pattern matches '[', then one or more
     * characters other than ']', then ']'. CASE_INSENSITIVE has no effect, because the pattern
     * contains no letters.
     */
    public static SpannableString getEditTextSpannelString(Context context, String text ) {
    	// The returned spannable keeps exactly the input characters; only image spans are added.
    	SpannableString spannableString = new SpannableString(text);
    	String reg = "\\[[^\\]]+\\]";
    	Pattern patternExp = Pattern.compile(reg, Pattern.CASE_INSENSITIVE );

    	 try {
    		 // Exceptions and OutOfMemoryError are logged. Spans set before a failure stay on the
    		 // returned string, because dealExpression edits it in place.
    		 dealExpression(context, spannableString, patternExp, 0, 0, false);
    	    } catch (Exception e) {
    	    	Log.e("dealExpression", "emoji exception");
    	    }  catch (OutOfMemoryError e) {
    	    	Log.e("dealExpression", "emoji oom");	
    	  	}

    	return spannableString;
    }

    /**
     * Same scan, but with the size for the given SHOW_IN context. At density 3, for example,
     * SHOW_IN_CHAT gives 68 pixels and SHOW_IN_CONV gives 52.
     */
    public static SpannableString getExpressionString(Context context, String text,
                                                      int type ) {
	SpannableString spannableString = new SpannableString(text);
	// A match runs to the first ']', so "[[Smile]" matches as one piece. It is not a known
	// description, so it stays plain text and "[Smile]" inside it is not rendered.
	String reg = "\\[[^\\]]+\\]";
	Pattern patternExp = Pattern.compile(reg, Pattern.CASE_INSENSITIVE );

	 try {
		 dealExpression(context, spannableString, patternExp, 0, type, false);
	    } catch (Exception e) {
	    	Log.e("dealExpression", "emoji exception");
	    }  catch (OutOfMemoryError e) {
	    	Log.e("dealExpression", "emoji oom");	
	  	}

	return spannableString;
    }
    /**
     * Passing isEdit true makes dealExpression replace the display size with
     * getSmilyInputShowSize, so type does not change the result. At density 3, for example, every
     * emoji is 70 pixels.
     */
    public static SpannableString getEditString(Context context, String text,
            int type ) {
		SpannableString spannableString = new SpannableString(text);
		String reg = "\\[[^\\]]+\\]";
		Pattern patternExp = Pattern.compile(reg, Pattern.CASE_INSENSITIVE );
		
		try {
		dealExpression(context, spannableString, patternExp, 0, type, true);
		} catch (Exception e) {
		Log.e("dealExpression", "emoji exception");
		}	catch (OutOfMemoryError e) {
		Log.e("dealExpression", "emoji oom");	
		}
		
		return spannableString;
    }

    /**
     * Sets isAllEmojiText only for received text messages; other messages keep their current flag.
     * The flag depends on what remains after every known description is removed: "[Smile][Kiss]"
     * leaves "", while "[Smile] hi" leaves " hi". The cast requires a TEXT message to carry a
     * MsgTextEntity as extensionData.
     */
    public static void setAllEmojiTextChat(MsgEntity msgEntity) {
        if (!CheckUtils.isNull(msgEntity) &&
            ChatDirection.RECV == msgEntity.direction &&
            ChatType.TEXT == msgEntity.msgType) {
            //全表情
            msgEntity.isAllEmojiText = CheckUtils
                    .isBlank(getNoExpressionString(((MsgTextEntity)msgEntity.extensionData).content));
        }
    }
    
    /**
     * Returns the text with every registered description removed and any unknown bracketed text
     * kept; "a[Smile]b[Foo]" becomes "ab[Foo]". If eraseExpression throws, the error is logged and
     * null is returned.
     */
    public static String getNoExpressionString(String text ) {
    	StringBuffer glanString = new StringBuffer(text);
    	String reg = "\\[[^\\]]+\\]";
    	Pattern patternExp = Pattern.compile(reg, Pattern.CASE_INSENSITIVE );
    	String eraseText = null;
    	 try {
    		 eraseText = eraseExpression(glanString, patternExp, 0);
    	    } catch (Exception e) {
    	    	Log.e("dealExpression", "emoji exception");
    	    }  catch (OutOfMemoryError e) {
    	    	Log.e("dealExpression", "emoji oom");	
    	  	}
    	 
    	return eraseText;
    }

    // 删除文本中所有已知的表情描述，未知的方括号内容保留
    private static String eraseExpression(StringBuffer spanableString,
                                    Pattern patternExp,
                                    int start) {
        // Finds the first registered description at or after start, removes it, and recurses on
        // the shortened copy. The recursion depth equals the number of descriptions removed.
        Matcher matcher = patternExp.matcher(spanableString);

        String eraseText =  null;
        StringBuffer sb=new StringBuffer();
        while (matcher.find()) {
        	String key = matcher.group();
            
            // 跳过起始位置之前的匹配
            if (matcher.start() < start) {
                continue;
            }
            // Unknown bracketed text such as "[Foo]" is kept, and the scan moves on to the next
            // match.
            String value = getNameByDesc(key);
            if (CheckUtils.isNull((Object)value)) {
            	continue;
            }

        	// appendReplacement copies the text before the match and puts nothing in place of the
        	// match; appendTail adds everything after it. sb is therefore the whole input minus
        	// this one description.
        	matcher.appendReplacement(sb,"");
        	matcher.appendTail(sb);
        	
        	// If text follows the removed description, the new buffer is rescanned from 0, because
        	// positions have shifted. For "a[Smile]b[Kiss]" (15 characters), [Smile] ends at 8, so
        	// the call recurses on "ab[Kiss]". There [Kiss] ends at 8 of 8, so that call returns
        	// "ab".
        	if(matcher.start() + key.length() < spanableString.length()){
        		eraseText = eraseExpression(sb, patternExp, 0);
        	}else{
        		eraseText = sb.toString();
        	}
        	// Returns after the first removal; any later matches are handled only by the recursive
        	// call.
        	return eraseText;
        }
        // No registered description was found, so the input is returned as it is.
        eraseText = spanableString.toString();
        
        return eraseText;
    }

    // 对spannableString进行正则匹配，符合的表情描述以表情图片代替
    private static void dealExpression(Context context,
                                SpannableString spannableString,
                                Pattern patternExp,
                                int start,
                                int showIn,
                                boolean isEdit)
            throws Exception, OutOfMemoryError {
        // Spans the first registered description at or after start, then recurses from its end.
        // Each call builds a new Matcher that rescans from the beginning and skips earlier
        // matches, so the depth equals the number of images placed. For "[Smile]x[Kiss]", the
        // first call spans 0 to 7. The second call skips [Smile] and spans 8 to 14, and since 14
        // equals the length, no third call follows.
        Matcher matcher = patternExp.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            // 跳过起始位置之前的匹配
            if (matcher.start() < start) {
                continue;
            }
            // Unregistered descriptions remain plain text.
            String value = getNameByDesc(key);
            if (CheckUtils.isNull((Object)value)) {
                continue;
            }
            // Resolved at run time by name in this app's package; a result of 0 means there is no
            // such drawable.
            int resId = context.getResources().getIdentifier(value, "drawable",
                    context.getPackageName());

            // A registered name without a drawable is left as text rather than decoding resource
            // 0.
            if (resId == 0) {
                continue;
            }

            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);

            // The display size is computed first, and isEdit replaces it with the input-box size.
            int showSize = getSmilyShowSize(context, showIn);
            if(isEdit) {
            	showSize = getSmilyInputShowSize(context);
            }
            // Filtered scaling to showSize by showSize gives a square image whatever the source's
            // aspect ratio.
            bitmap = Bitmap.createScaledBitmap(bitmap, showSize, showSize, true);
            ImageSpan imageSpan = new ImageSpan(context, bitmap);
            int end = matcher.start() + key.length();

            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted right at the start of the description
            // joins the span, and text inserted at its end does not. The span only covers the
            // description's characters, so the underlying string is unchanged.
            spannableString.setSpan(imageSpan, matcher.start(), end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            if (end < spannableString.length()) {
                // 如果整个字符串还未验证完，则继续。。。
                dealExpression(context, spannableString, patternExp, end,showIn, isEdit);
            }
            // Stops this level after one image. The recursive call has already handled the rest,
            // and letting this Matcher go on would span the later descriptions a second time.
            break;
        }
    }

    /**
     * Returns a square edge length in pixels. SHOW_IN_LIVE_CHAT ignores density and uses 16 sp
     * converted through DeviceUtils.sp2px. For any other context the tier is picked by density: at
     * most 1, exactly 1.5, 2 or 3, or at least 3.5. Any other density falls through to the last
     * branch.
     */
    public static int getSmilyShowSize(Context context, int showIn){
        int size = 0;
        float display_density = context.getResources().getDisplayMetrics().density;
        if(SHOW_IN_LIVE_CHAT == showIn) {
            size = (int)DeviceUtils.sp2px(context, 16);
        }else{
            if (display_density <= mDensity) {
                // At this tier both choices are 20, so every context gets 20 pixels.
                size = (SHOW_IN_CONV == showIn)? mSizeShowInConv: mSize;  //canvas, ldpi or mdpi
            } else if (display_density == hDensity) {
                if (SHOW_IN_CONV == showIn) {
                    size = hSizeShowInConv;
                } else if (SHOW_IN_CHAT == showIn) {
                    size = hSizeShowInChat;
                } else {
                    size = hSize;
                }
            } else if (display_density == xhDensity) {
                // At density 2: conversation 35, chat 47, otherwise 40.
                size = (SHOW_IN_CONV == showIn)? xhSizeShowInConv: (SHOW_IN_CHAT == showIn?  xhSizeShowInChat: xhSize);
            }else if (display_density == xxhDensity) {
                // At density 3 the chat check comes first: chat 68, conversation 52, otherwise 56.
                size = (SHOW_IN_CHAT == showIn)? xxhSizeShowInChat: (SHOW_IN_CONV == showIn?  xxhSizeShowInConv: xxhSize);
            } else if (display_density >= xxxhDensity) {
                // In this tier the conversation size (68) is smaller than the default (72), and the
                // chat size (80) is the largest, as in the lower tiers. Any
                // density above 3.5 also gets these fixed sizes.
                size = (SHOW_IN_CHAT == showIn)? xxxhSizeShowInChat: (SHOW_IN_CONV == showIn?  xxxhSizeShowInConv: xxxhSize);  //xxxhdpi
            } else{
                // Densities between tiers scale the hdpi default. The compound assignment
                // multiplies by the float density and truncates back to int, so density 2.625
                // gives 30 times 2.625 = 78.75, stored as 78.
                size = hSize;
                size*= display_density;
            }
        }
        return size;
    }

    /**
     * Picks the input-box edge in pixels using the same density tiers. A density between tiers
     * keeps the starting value of 35 instead of scaling: 2.625 gives 35 here, while
     * getSmilyShowSize gives 78.
     */
    public static int getSmilyInputShowSize(Context context){
        int iSize = hInputSize;
        float display_density = context.getResources().getDisplayMetrics().density;
        if (display_density <= mDensity) {
            iSize = mInputSize;  //canvas, ldpi or mdpi
        } else if (display_density == hDensity) {
            iSize = hInputSize;
        } else if (display_density == xhDensity) {
            iSize = xhInputSize;
        }else if (display_density == xxhDensity) {
            iSize =  xxhInputSize;       
        } else if (display_density >= xxxhDensity) {
            iSize = xxxhInputSize;  //xxxhdpi
        } 
        return iSize;
    }

}
