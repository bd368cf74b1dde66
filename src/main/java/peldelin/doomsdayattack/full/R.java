package peldelin.doomsdayattack.full;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int error_message=0x7f050001;
        public static final int screen_background=0x7f050000;
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int billing_supported=0x7f060000;
        public static final int buy_button=0x7f060001;
        public static final int description=0x7f060007;
        public static final int item_choices=0x7f060002;
        public static final int item_name=0x7f060009;
        public static final int item_quantity=0x7f06000a;
        public static final int linearLayout=0x7f06000b;
        public static final int log=0x7f060005;
        public static final int message=0x7f060006;
        public static final int owned_items=0x7f060004;
        public static final int payload_edit_button=0x7f060003;
        public static final int payload_text=0x7f060008;
    }
    public static final class layout {
        public static final int billing=0x7f030000;
        public static final int billing_not_supported=0x7f030001;
        public static final int edit_payload=0x7f030002;
        public static final int item_row=0x7f030003;
        public static final int main=0x7f030004;
    }
    public static final class raw {
        public static final int b_collide=0x7f040000;
        public static final int big_blast=0x7f040001;
        public static final int bj=0x7f040002;
        public static final int bossjg=0x7f040003;
        public static final int bt=0x7f040004;
        public static final int bullet2=0x7f040005;
        public static final int bullet3=0x7f040006;
        public static final int chooseplane=0x7f040007;
        public static final int eat_item=0x7f040008;
        public static final int eat_medal=0x7f040009;
        public static final int gameover=0x7f04000a;
        public static final int gt_bt=0x7f04000b;
        public static final int guantou=0x7f04000c;
        public static final int guanwei=0x7f04000d;
        public static final int jiemian=0x7f04000e;
        public static final int power_blast=0x7f04000f;
        public static final int power_f22=0x7f040010;
        public static final int power_j10=0x7f040011;
        public static final int score=0x7f040012;
        public static final int small_blast=0x7f040013;
    }
    public static final class string {
        public static final int android_test_canceled=0x7f090017;
        public static final int android_test_item_unavailable=0x7f090019;
        public static final int android_test_purchased=0x7f090018;
        public static final int android_test_refunded=0x7f09001a;
        public static final int app_name=0x7f090001;
        public static final int billing_not_supported_message=0x7f090003;
        public static final int billing_not_supported_title=0x7f090002;
        public static final int buy=0x7f090009;
        public static final int cannot_connect_message=0x7f090005;
        public static final int cannot_connect_title=0x7f090004;
        public static final int edit_payload=0x7f09000b;
        public static final int edit_payload_accept=0x7f09000d;
        public static final int edit_payload_clear=0x7f09000e;
        public static final int edit_payload_title=0x7f09000c;
        public static final int hello=0x7f090000;
        public static final int help_url=0x7f090008;
        public static final int hundred_gold=0x7f090016;
        public static final int items_for_sale=0x7f09000f;
        public static final int items_you_own=0x7f090010;
        public static final int learn_more=0x7f090007;
        public static final int ok=0x7f090014;
        public static final int potions=0x7f090013;
        public static final int recent_transactions=0x7f090011;
        public static final int restoring_transactions=0x7f090006;
        public static final int select_item=0x7f09000a;
        public static final int ten_gold=0x7f090015;
        public static final int two_handed_sword=0x7f090012;
    }
}
