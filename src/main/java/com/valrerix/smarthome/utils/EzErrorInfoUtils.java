/*
 * Turns numeric error codes from the app's own server and from a camera SDK into Chinese messages
 * for display. getErrorInfo handles codes up to 100000 itself and sends larger ones, as decimal
 * text, to getErrorInfoByCode. When that six-digit table has no entry, it drops the first digit
 * and tries getShortErrorInfo. Each method is a chain of equality checks in which the first match
 * wins. No state is kept between calls, so calls can be made in any order and from any thread. A
 * null result means no table knew the code.
 */
package com.valrerix.smarthome.utils;

import android.util.Log;

/**
 * Has only static methods and no fields, so callers never need an instance.
 */
public class EzErrorInfoUtils {

	// 将错误码转换为提示信息，未匹配时返回传入的信息
	public static String getErrorInfo(int code, String message) {
		// Takes exactly one branch, so errorInfo is assigned once. The first matching literal
		// decides the text, and codes that share a message (20002/20004, 20012/20013, 20019/20021,
		// 20300/20400/20401) are separate branches with the same string.
		String errorInfo;
		// Codes 10001 to 10013, except 10004, all show the same generic "access error, please
		// retry" text. The code is appended in parentheses, so users can report which one occurred
		// even though the wording is identical.
		if (code == 10001) {
			errorInfo = "访问出错，请重试(10001)";
		} else if (code == 10002) {
			errorInfo = "访问出错，请重试(10002)";
		} else if (code == 10003) {
			errorInfo = "访问出错，请重试(10003)";
		} else if (code == 10004) {
			// 10004 breaks the generic run and reports a permission failure without a code suffix.
			errorInfo = "没有权限，操作失败";
		} else if (code == 10005) {
			errorInfo = "访问出错，请重试(10005)";
		} else if (code == 10006) {
			errorInfo = "访问出错，请重试(10006)";
		} else if (code == 10007) {
			errorInfo = "访问出错，请重试(10007)";
		} else if (code == 10008) {
			errorInfo = "访问出错，请重试(10008)";
		} else if (code == 10009) {
			errorInfo = "访问出错，请重试(10009)";
		} else if (code == 10010) {
			errorInfo = "访问出错，请重试(10010)";
		} else if (code == 10011) {
			errorInfo = "访问出错，请重试(10011)";
		} else if (code == 10012) {
			errorInfo = "访问出错，请重试(10012)";
		} else if (code == 10013) {
			errorInfo = "访问出错，请重试(10013)";
		} else if (code == 10014) {
			// The 10014 to 10034 range covers phone number, password, SMS code, registration,
			// login session and profile field errors. 10020, 10026, 10028 and 10032 fall back to
			// the generic retry text with their code.
			errorInfo = "手机号错误";
		} else if (code == 10015) {
			errorInfo = "密码长度太短";
		} else if (code == 10016) {
			errorInfo = "发送验证码失败，请重试";
		} else if (code == 10017) {
			errorInfo = "短信验证码错误";
		} else if (code == 10018) {
			errorInfo = "已注册，请直接登录";
		} else if (code == 10019) {
			errorInfo = "密码错误";
		} else if (code == 10020) {
			errorInfo = "访问出错，请重试(10020)";
		} else if (code == 10021) {
			errorInfo = "请先注册";
		} else if (code == 10022) {
			errorInfo = "注册失败";
		} else if (code == 10023) {
			errorInfo = "登录信息过期或无效，请重新登录";
		} else if (code == 10024) {
			errorInfo = "不支持的头像类型";
		} else if (code == 10025) {
			errorInfo = "不支持的客户端类型";
		} else if (code == 10026) {
			errorInfo = "访问出错，请重试(10026)";
		} else if (code == 10027) {
			errorInfo = "发送验证码失败";
		} else if (code == 10028) {
			errorInfo = "访问出错，请重试(10028)";
		} else if (code == 10029) {
			errorInfo = "该账号已在其他地方登录";
		} else if (code == 10030) {
			errorInfo = "邮箱格式错误";
		} else if (code == 10031) {
			errorInfo = "性别错误";
		} else if (code == 10032) {
			errorInfo = "访问出错，请重试(10032)";
		} else if (code == 10033) {
			errorInfo = "出生日期无效";
		} else if (code == 10034) {
			errorInfo = "设备已经注册";
		} else if (code == 20001) {
			errorInfo = "序列号错误";
		} else if (code == 20002) {
			errorInfo = "该智能主机在当前家庭已存在";
		} else if (code == 20003) {
			errorInfo = "型号错误";
		} else if (code == 20004) {
			errorInfo = "该智能主机在当前家庭已存在";
		} else if (code == 20005) {
			errorInfo = "没智能主机，操作失败";
		} else if (code == 20006) {
			errorInfo = "智能主机离线";
		} else if (code == 20007) {
			errorInfo = "家庭不存在";
		} else if (code == 20008) {
			errorInfo = "房间不存在";
		} else if (code == 20009) {
			errorInfo = "设备不存在";
		} else if (code == 20010) {
			errorInfo = "设备类型错误";
		} else if (code == 20011) {
			errorInfo = "智能主机已使用";
		} else if (code == 20012) {
			errorInfo = "设备已在其他家庭";
		} else if (code == 20013) {
			errorInfo = "设备已在其他家庭";
		} else if (code == 20014) {
			errorInfo = "您不是家庭的主账号，操作失败";
		} else if (code == 20015) {
			errorInfo = "不能删除当前家庭";
		} else if (code == 20016) {
			errorInfo = "房间已经存在";
		} else if (code == 20017) {
			errorInfo = "设备状态错误,请重试";
		} else if (code == 20018) {
			errorInfo = "设备已经存在该家庭中";
		} else if (code == 20019) {
			errorInfo = "设备离线";
		} else if (code == 20020) {
			errorInfo = "最后一个家庭不能删除";
		} else if (code == 20021) {
			errorInfo = "设备离线";
		} else if (code == 20022) {
			errorInfo = "所选图片不存在，请重新选择";
		} else if (code == 20050) {
			errorInfo = "操作记录不存在";
		} else if (code == 20051) {
			errorInfo = "该申请或者邀请已经被处理过";
		} else if (code == 20052) {
			errorInfo = "不允许退出当前家庭";
		} else if (code == 20053) {
			errorInfo = "主账号不能退出家庭";
		} else if (code == 20054) {
			errorInfo = "已申请过，请等待管理员同意加入";
		} else if (code == 20055) {
			errorInfo = "已邀请过，等待对方同意加入";
		} else if (code == 20100) {
			errorInfo = "场景不存在";
		} else if (code == 20101) {
			errorInfo = "场景动作不存在";
		} else if (code == 20102) {
			errorInfo = "场景条件不存在";
		} else if (code == 20103) {
			errorInfo = "该场景名称已经存在";
		} else if (code == 20104) {
			errorInfo = "场景已禁用";
		} else if (code == 20105) {
			errorInfo = "该动作已经在场景中";
		} else if (code == 20106) {
			errorInfo = "该条件已存在";
		} else if (code == 20200) {
			errorInfo = "该绑定不存在";
		} else if (code == 20201) {
			errorInfo = "该绑定已经存在";
		} else if (code == 20300) {
			errorInfo = "该家电没有配置红外转发";
		} else if (code == 20400) {
			errorInfo = "该家电没有配置红外转发";
		} else if (code == 20401) {
			errorInfo = "该家电没有配置红外转发";
		} else if (code == 20402) {
			errorInfo = "红外转发不存在";
		} else if (code == 20403) {
			errorInfo = "该指令还未学习";
		} else if (code == 20404) {
			errorInfo = "家电不存在";
		} else if (code == 20405) {
			errorInfo = "家电指令没有学习成功";
		} else if (code > 100000) {
			// This can return null when neither lookup table knows the code. Callers that display
			// the result need to handle null, because the message argument is not used here as a
			// fallback.
			errorInfo = getErrorInfoByCode(String.valueOf(code));
		} else {
			// Any code not matched above and not over 100000 returns the caller's message
			// unchanged. That includes 0, negative values, 100000 and unlisted five-digit codes
			// such as 10035. If message is null, the result is null too.
			errorInfo = message;
		}
		return errorInfo;
	}

	// 萤石错误码转换为错误信息，未匹配时去掉首位后再查找
	public static String getErrorInfoByCode(String errorCode) {
		// Literal.equals(errorCode) is used throughout, so a null errorCode cannot throw inside
		// the comparisons. Because the first equal literal wins, a code that already appears in an
		// earlier branch is never reached again. Branch order otherwise has no effect, so new
		// distinct codes can go anywhere in the chain.
		String errorInfo;
		if ("101001".equals(errorCode)) {
			errorInfo = "用户名不合法";
		} else if ("101002".equals(errorCode)) {
			errorInfo = "用户名已被占用";
		} else if ("101003".equals(errorCode)) {
			errorInfo = "密码不合法";
		} else if ("101004".equals(errorCode)) {
			errorInfo = "密码不能为同一字符";
		} else if ("101006".equals(errorCode)) {
			errorInfo = "手机号码已经被注册";
		} else if ("101011".equals(errorCode)) {
			errorInfo = "验证码错误";
		} else if ("101013".equals(errorCode)) {
			errorInfo = "用户不存在";
		} else if ("101014".equals(errorCode)) {
			errorInfo = "密码不正确";
		} else if ("101027".equals(errorCode)) {
			errorInfo = "存在的用户是子用户";
		} else if ("101060".equals(errorCode)) {
			errorInfo = "未绑定手机号";
		} else if ("199999".equals(errorCode)) {
			errorInfo = "服务器异常";
		} else if ("101010".equals(errorCode)) {
			errorInfo = "获取验证码失败";
		} else if ("101009".equals(errorCode)) {
			errorInfo = "用户名与手机不匹配";
		} else if ("101019".equals(errorCode)) {
			errorInfo = "用户名被多次注册";
		} else if ("101041".equals(errorCode)) {
			errorInfo = "获取短信验证码过于频繁";
		} else if ("110001".equals(errorCode)) {
			errorInfo = "请刷新重试";
		} else if ("110002".equals(errorCode)) {
			errorInfo = "access_tocken异常";
		} else if ("110003".equals(errorCode)) {
			errorInfo = "access_tocken过期";
		} else if ("110004".equals(errorCode)) {
			errorInfo = "用户名或者密码错误";
		} else if ("110005".equals(errorCode)) {
			errorInfo = "appKey异常";
		} else if ("110006".equals(errorCode)) {
			errorInfo = "ip受限";
		} else if ("110007".equals(errorCode)) {
			errorInfo = "调用次数达到上限";
		} else if ("110008".equals(errorCode)) {
			errorInfo = "签名错误";
		} else if ("110009".equals(errorCode)) {
			errorInfo = "签名参数错误";
		} else if ("110010".equals(errorCode)) {
			errorInfo = "签名超时";
		} else if ("110011".equals(errorCode)) {
			errorInfo = "未开通萤石服务";
		} else if ("110012".equals(errorCode)) {
			errorInfo = "该appkey下已绑定重复的的userId或phone！";
		} else if ("110018".equals(errorCode)) {
			errorInfo = "appkey和session不匹配";
		} else if ("110029".equals(errorCode)) {
			errorInfo = "函数调用次数太频繁";
		} else if ("120003".equals(errorCode)) {
			errorInfo = "参数异常，SDK版本过低";
		} else if ("120004".equals(errorCode)) {
			errorInfo = "硬件特征码失败";
		} else if ("120005".equals(errorCode)) {
			errorInfo = "硬件特征码操作失败";
		} else if ("120006".equals(errorCode)) {
			errorInfo = "网络异常";
		} else if ("120001".equals(errorCode)) {
			errorInfo = "通道不存在，请检查摄像头设备是否重新添加过，且通道参数未更新";
		} else if ("120002".equals(errorCode)) {
			errorInfo = "设备不存在";
		} else if ("120007".equals(errorCode)) {
			errorInfo = "设备不在线";
		} else if ("120008".equals(errorCode)) {
			errorInfo = "设备响应超时，请检测设备网络或重试";
		} else if ("120018".equals(errorCode)) {
			errorInfo = "没有权限查看";
		} else if ("120010".equals(errorCode)) {
			errorInfo = "设备验证码错误";
		} else if ("120019".equals(errorCode)) {
			errorInfo = "设备不支持云存储服务";
		} else if ("120020".equals(errorCode)) {
			errorInfo = "设备在线，被自己添加";
		} else if ("120021".equals(errorCode)) {
			errorInfo = "设备在线，但是未被用户添加";
		} else if ("120022".equals(errorCode)) {
			errorInfo = "设备在线，但是被别的用户添加";
		} else if ("120023".equals(errorCode)) {
			errorInfo = "设备不在线，但是未被用户添加";
		} else if ("120024".equals(errorCode)) {
			errorInfo = "设备不在线，但是被别的用户添加";
		} else if ("120029".equals(errorCode)) {
			errorInfo = "设备已被自己添加";
		} else if ("120031".equals(errorCode)) {
			errorInfo = "开启终端绑定，硬件特征码验证失败，请在萤石客户端关闭终端绑定";
		} else if ("149999".equals(errorCode)) {
			errorInfo = "数据异常";
		} else if ("150000".equals(errorCode)) {
			errorInfo = "服务器异常";
		} else if ("102000".equals(errorCode)) {
			errorInfo = "设备不存在";
		} else if ("102001".equals(errorCode)) {
			errorInfo = "摄像机不存在";
		} else if ("102002".equals(errorCode)) {
			errorInfo = "设备已被添加，添加设备时的反馈";
		} else if ("102003".equals(errorCode)) {
			errorInfo = "设备不在线";
		} else if ("102004".equals(errorCode)) {
			errorInfo = "设备异常";
		} else if ("102005".equals(errorCode)) {
			errorInfo = "监控点名称不能为空";
		} else if ("102006".equals(errorCode)) {
			errorInfo = "监控点名称不合法";
		} else if ("102012".equals(errorCode)) {
			errorInfo = "越权查询别人的监控点";
		} else if ("102007".equals(errorCode)) {
			errorInfo = "设备序列不正确";
		} else if ("102008".equals(errorCode)) {
			errorInfo = "设备upnp功能异常";
		} else if ("102009".equals(errorCode)) {
			errorInfo = "设备请求响应超时异常";
		} else if ("102010".equals(errorCode)) {
			errorInfo = "子账户不能添加设备";
		} else if ("102011".equals(errorCode)) {
			errorInfo = "设备被N1，R1关联了";
		} else if ("102012".equals(errorCode)) {
			errorInfo = "添加设备时设置的设备序列号段和电话段限制";
		} else if ("102013".equals(errorCode)) {
			errorInfo = "该用户的设备被限制添加";
		} else if ("102020".equals(errorCode)) {
			errorInfo = "设备版本不支持";
		} else if ("102030".equals(errorCode)) {
			errorInfo = "设备不支持";
		} else if ("102050".equals(errorCode)) {
			errorInfo = "摄像头已分享";
		} else if ("105001".equals(errorCode)) {
			errorInfo = "摄像机已被别人添加";
		} else if ("105002".equals(errorCode)) {
			errorInfo = "验证码错误";
		} else if ("0x00100000".equals(errorCode)) {
			errorInfo = "1.7设备升级错误码";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "服务器拒绝设备升级请求";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "没有找到请求版本";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "不需要升级";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "没有升级服务器在线";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "所有升级服务器都达到最大负载";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "正在升级";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "升级失败";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "升级写FLASH失败";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "升级语言不匹配";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "软件升级平台不匹配";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "软件升级空间不匹配";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "软件升级内存不匹配";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "软件升级主类型不匹配";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "软件升级次类型不匹配";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "文件个数值无效";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "升级包长度值无效";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "软件升级校验和错误";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "升级前端数字摄像机失败";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "下载更新包失败";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "路径或文件名错误";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "下载参数错误";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp建立命令出错";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp执行命令失败";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp连接初始化失败";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp异常中断";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp select出错 ";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp获取数据套接字出错";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp接收数据出错";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp缓冲区出错";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "下载文件校验错误";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp连接出错";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp登陆失败";
		} else if ("200000".equals(errorCode)) {
			errorInfo = "ftp获取文件信息失败";
		} else if ("310001".equals(errorCode)) {
			errorInfo = "没有历史录像文件";
		} else if ("310002".equals(errorCode)) {
			errorInfo = "ppvs错误";
		} else if ("310003".equals(errorCode)) {
			errorInfo = "播放库句柄为空";
		} else if ("310004".equals(errorCode)) {
			errorInfo = "已经完成播放";
		} else if ("310005".equals(errorCode)) {
			errorInfo = "文件路径为空";
		} else if ("310006".equals(errorCode)) {
			errorInfo = "打开文件失败";
		} else if ("310007".equals(errorCode)) {
			errorInfo = "malloc缓存为空";
		} else if ("310008".equals(errorCode)) {
			errorInfo = "写文件失败";
		} else if ("310009".equals(errorCode)) {
			errorInfo = "当前没有播放";
		} else if ("310010".equals(errorCode)) {
			errorInfo = "文件句柄为空";
		} else if ("310011".equals(errorCode)) {
			errorInfo = "写文件错误（主要为传入参数错误）";
		} else if ("310012".equals(errorCode)) {
			errorInfo = "转封装内部错误";
		} else if ("320000".equals(errorCode)) {
			errorInfo = "没有错误";
		} else if ("320001".equals(errorCode)) {
			errorInfo = "请刷新重试";
		} else if ("320002".equals(errorCode)) {
			errorInfo = "调用顺序不对";
		} else if ("320003".equals(errorCode)) {
			errorInfo = "SDL 时钟设置失败";
		} else if ("320004".equals(errorCode)) {
			errorInfo = "视频解码失败";
		} else if ("320005".equals(errorCode)) {
			errorInfo = "音频解码失败";
		} else if ("320006".equals(errorCode)) {
			errorInfo = "分配内存失败";
		} else if ("320007".equals(errorCode)) {
			errorInfo = "文件操作失败";
		} else if ("320008".equals(errorCode)) {
			errorInfo = "创建线程事件等失败";
		} else if ("320011".equals(errorCode)) {
			errorInfo = "缓冲区满，输入流失败";
		} else if ("320012".equals(errorCode)) {
			errorInfo = "创建音频设备失败";
		} else if ("320013".equals(errorCode)) {
			errorInfo = "设置音量失败";
		} else if ("320014".equals(errorCode)) {
			errorInfo = "只能在播放文件时才能使用此接口";
		} else if ("320015".equals(errorCode)) {
			errorInfo = "只能在播放流时才能使用此接口";
		} else if ("320016".equals(errorCode)) {
			errorInfo = "不支持，";
		} else if ("320017".equals(errorCode)) {
			errorInfo = "没有文件头";
		} else if ("320018".equals(errorCode)) {
			errorInfo = "解码器和编码器版本不对应";
		} else if ("320019".equals(errorCode)) {
			errorInfo = "初始化解码器失败";
		} else if ("320020".equals(errorCode)) {
			errorInfo = "文件太短或码流无法识别";
		} else if ("320021".equals(errorCode)) {
			errorInfo = "初始化SDL 时钟失败";
		} else if ("320022".equals(errorCode)) {
			errorInfo = "显示错误";
		} else if ("320024".equals(errorCode)) {
			errorInfo = "打开文件错误,数据类型为混合流";
		} else if ("320025".equals(errorCode)) {
			errorInfo = "打开文件错误,数据类型为视频流";
		} else if ("320026".equals(errorCode)) {
			errorInfo = "JPEG 压缩错误";
		} else if ("320027".equals(errorCode)) {
			errorInfo = "不支持此文件";
		} else if ("320028".equals(errorCode)) {
			errorInfo = "提取视频数据错误";
		} else if ("320029".equals(errorCode)) {
			errorInfo = "密码错误";
		} else if ("320030".equals(errorCode)) {
			errorInfo = "关键帧错误";
		} else if ("320031".equals(errorCode)) {
			errorInfo = "需要更多的数据";
		} else if ("320032".equals(errorCode)) {
			errorInfo = "无效端口号";
		} else if ("320099".equals(errorCode)) {
			errorInfo = "位置错误";
		} else if ("320100".equals(errorCode)) {
			errorInfo = "没有初始化";
		} else if ("320101".equals(errorCode)) {
			errorInfo = "获得端口失败";
		} else if ("320102".equals(errorCode)) {
			errorInfo = "设置文件结束失败";
		} else if ("360000".equals(errorCode)) {
			errorInfo = "客户端没有错误";
		} else if ("360001".equals(errorCode)) {
			errorInfo = "客户端请求超时";
		} else if ("360002".equals(errorCode)) {
			errorInfo = "服务器处理请求超时";
		} else if ("360003".equals(errorCode)) {
			errorInfo = "TTS的设备端发生错误";
		} else if ("360004".equals(errorCode)) {
			errorInfo = "TTS内部发生错误";
		} else if ("360005".equals(errorCode)) {
			errorInfo = "客户端发送的消息错误";
		} else if ("360006".equals(errorCode)) {
			errorInfo = "客户端接收发生错误";
		} else if ("360007".equals(errorCode)) {
			errorInfo = "TTS关闭了与客户端的连接";
		} else if ("360013".equals(errorCode)) {
			errorInfo = "设备开启了隐私保护";
		} else if ("360101".equals(errorCode)) {
			errorInfo = "创建失败";
		} else if ("360102".equals(errorCode)) {
			errorInfo = "初始化失败";
		} else if ("361001".equals(errorCode)) {
			errorInfo = "请求等待超时(客户端)";
		} else if ("361002".equals(errorCode)) {
			errorInfo = "连接TTS失败(客户端)";
		} else if ("361003".equals(errorCode)) {
			errorInfo = "TTS与设备的连接异常中断(服务器端)";
		} else if ("361004".equals(errorCode)) {
			errorInfo = "TTS内部处理异常(服务器端)";
		} else if ("361005".equals(errorCode)) {
			errorInfo = "TTS接受到的消息类型不正确(客户端)";
		} else if ("361006".equals(errorCode)) {
			errorInfo = "客户端需要重定向(服务器返回)";
		} else if ("361007".equals(errorCode)) {
			errorInfo = "客户端的URL格式错误(服务器返回)";
		} else if ("361008".equals(errorCode)) {
			errorInfo = "TTS验证token失败(服务器返回)";
		} else if ("361009".equals(errorCode)) {
			errorInfo = "操作码或信令密钥与设备不匹配(服务器返回)";
		} else if ("361010".equals(errorCode)) {
			errorInfo = "设备正在对讲中(服务器返回)";
		} else if ("361011".equals(errorCode)) {
			errorInfo = "TTS发送或接受设备信令超时(服务器返回)";
		} else if ("361012".equals(errorCode)) {
			errorInfo = "设备不在线(服务器返回)";
		} else if ("361013".equals(errorCode)) {
			errorInfo = "设备处于隐私保护状态(服务器返回)";
		} else if ("361014".equals(errorCode)) {
			errorInfo = "客户端创建线程失败(客户端)";
		} else if ("361015".equals(errorCode)) {
			errorInfo = "客户端处理URL失败(客户端)";
		} else if ("361016".equals(errorCode)) {
			errorInfo = "客户端获取的重定向URL错误(客户端)";
		} else if ("361017".equals(errorCode)) {
			errorInfo = "token无权限(服务器返回)";
		} else if ("361018".equals(errorCode)) {
			errorInfo = "session不存在(服务器返回)";
		} else if ("361019".equals(errorCode)) {
			errorInfo = "token认证的其他错误(服务器返回)";
		} else if ("361100".equals(errorCode)) {
			errorInfo = "客户端函数传参错误(客户端)";
		} else if ("361101".equals(errorCode)) {
			errorInfo = "客户端创建socket出错(客户端)";
		} else if ("361102".equals(errorCode)) {
			errorInfo = "客户端接收信令socket异常(客户端)";
		} else if ("361103".equals(errorCode)) {
			errorInfo = "客户端发送信令socket异常(客户端)";
		} else if ("361104".equals(errorCode)) {
			errorInfo = "客户端获知TTS关闭了链接(客户端)";
		} else if ("361105".equals(errorCode)) {
			errorInfo = "TTS返回的信令类型错误(客户端)";
		} else if ("361106".equals(errorCode)) {
			errorInfo = "TTS响应中的result为负值(客户端)";
		} else if ("370000".equals(errorCode)) {
			errorInfo = "没有错误no error";
		} else if ("370000".equals(errorCode)) {
			errorInfo = "not valid handle";
		} else if ("370001".equals(errorCode)) {
			errorInfo = "buf over flow";
		} else if ("370002".equals(errorCode)) {
			errorInfo = "parameter error";
		} else if ("370003".equals(errorCode)) {
			errorInfo = "call order error";
		} else if ("370004".equals(errorCode)) {
			errorInfo = "memory not enough";
		} else if ("370005".equals(errorCode)) {
			errorInfo = "open file error";
		} else if ("370011".equals(errorCode)) {
			errorInfo = "memory error";
		} else if ("370012".equals(errorCode)) {
			errorInfo = "not support";
		} else if ("370099".equals(errorCode)) {
			errorInfo = "unknown error";
		} else if ("380000".equals(errorCode)) {
			errorInfo = "无错误";
		} else if ("380001".equals(errorCode)) {
			errorInfo = "未知错误";
		} else if ("380002".equals(errorCode)) {
			errorInfo = "报文参数错误";
		} else if ("380003".equals(errorCode)) {
			errorInfo = "报文解析错误";
		} else if ("380006".equals(errorCode)) {
			errorInfo = "非法命令";
		} else if ("380007".equals(errorCode)) {
			errorInfo = "过时命令";
		} else if ("380008".equals(errorCode)) {
			errorInfo = "错误命令";
		} else if ("380011".equals(errorCode)) {
			errorInfo = "校验码错误";
		} else if ("380016".equals(errorCode)) {
			errorInfo = "协议版本错误";
		} else if ("380017".equals(errorCode)) {
			errorInfo = "协议版本过低";
		} else if ("380018".equals(errorCode)) {
			errorInfo = "协议版本被禁止";
		} else if ("380021".equals(errorCode)) {
			errorInfo = "序列号解析失败";
		} else if ("380022".equals(errorCode)) {
			errorInfo = "序列号被禁止";
		} else if ("380023".equals(errorCode)) {
			errorInfo = "序列号重复";
		} else if ("380024".equals(errorCode)) {
			errorInfo = "相同序列号短时间内大量重复请求";
		} else if ("380025".equals(errorCode)) {
			errorInfo = "序列号不再支持";
		} else if ("380031".equals(errorCode)) {
			errorInfo = "本地无法响应";
		} else if ("380032".equals(errorCode)) {
			errorInfo = "本地主动拒绝";
		} else if ("380033".equals(errorCode)) {
			errorInfo = "无法接受请求";
		} else if ("380034".equals(errorCode)) {
			errorInfo = "设备加密算法不匹配";
		} else if ("380036".equals(errorCode)) {
			errorInfo = "设备类型错误";
		} else if ("380037".equals(errorCode)) {
			errorInfo = "设备类型不再支持";
		} else if ("380041".equals(errorCode)) {
			errorInfo = "设备无法响应";
		} else if ("380042".equals(errorCode)) {
			errorInfo = "操作码错误";
		} else if ("380043".equals(errorCode)) {
			errorInfo = "设备或平台未找到对应的加密算法";
		} else if ("380044".equals(errorCode)) {
			errorInfo = "拒绝";
		} else if ("380045".equals(errorCode)) {
			errorInfo = "视频连接数达到最大";
		} else if ("380046".equals(errorCode)) {
			errorInfo = "通道错";
		} else if ("380047".equals(errorCode)) {
			errorInfo = "不支持的命令";
		} else if ("380048".equals(errorCode)) {
			errorInfo = "没有权限";
		} else if ("380049".equals(errorCode)) {
			errorInfo = "没有找到会话";
		} else if ("380051".equals(errorCode)) {
			errorInfo = "该通道已在发流";
		} else if ("380052".equals(errorCode)) {
			errorInfo = "取流地址重复";
		} else if ("380053".equals(errorCode)) {
			errorInfo = "不支持的码流类型";
		} else if ("380054".equals(errorCode)) {
			errorInfo = "不支持的传输方式";
		} else if ("380055".equals(errorCode)) {
			errorInfo = "连接预览流媒体服务器失败";
		} else if ("380056".equals(errorCode)) {
			errorInfo = "查询设备公网出口地址失败";
		} else if ("380057".equals(errorCode)) {
			errorInfo = "渠道nvr产生的未知错误";
		} else if ("380061".equals(errorCode)) {
			errorInfo = "查找录像开始时间错";
		} else if ("380062".equals(errorCode)) {
			errorInfo = "查找录像结束时间错";
		} else if ("380063".equals(errorCode)) {
			errorInfo = "查找录像失败";
		} else if ("380066".equals(errorCode)) {
			errorInfo = "不支持的回放类型";
		} else if ("380067".equals(errorCode)) {
			errorInfo = "没有找到文件";
		} else if ("380068".equals(errorCode)) {
			errorInfo = "开始时间错误";
		} else if ("380069".equals(errorCode)) {
			errorInfo = "错误的结束时间";
		} else if ("380070".equals(errorCode)) {
			errorInfo = "该时间段内没有录像";
		} else if ("380071".equals(errorCode)) {
			errorInfo = "连接回放服务器端失败";
		} else if ("380076".equals(errorCode)) {
			errorInfo = "不支持的语音编码类型";
		} else if ("380077".equals(errorCode)) {
			errorInfo = "该通道已在对讲";
		} else if ("380078".equals(errorCode)) {
			errorInfo = "和目的地址已有链接";
		} else if ("380079".equals(errorCode)) {
			errorInfo = "not support talk";
		} else if ("380080".equals(errorCode)) {
			errorInfo = "通道号错误";
		} else if ("380081".equals(errorCode)) {
			errorInfo = "连接语音服务器失败";
		} else if ("380082".equals(errorCode)) {
			errorInfo = "设备拒绝";
		} else if ("380083".equals(errorCode)) {
			errorInfo = "设备资源受限";
		} else if ("380086".equals(errorCode)) {
			errorInfo = "没有本地存储";
		} else if ("380087".equals(errorCode)) {
			errorInfo = "正在格式化中";
		} else if ("380088".equals(errorCode)) {
			errorInfo = "尝试格式化失败";
		} else if ("380091".equals(errorCode)) {
			errorInfo = "服务器拒绝设备升级请求";
		} else if ("380092".equals(errorCode)) {
			errorInfo = "没有找到请求版本";
		} else if ("380093".equals(errorCode)) {
			errorInfo = "不需要升级";
		} else if ("380094".equals(errorCode)) {
			errorInfo = "没有升级服务器在线";
		} else if ("380095".equals(errorCode)) {
			errorInfo = "所有升级服务器都达到最大负载";
		} else if ("380101".equals(errorCode)) {
			errorInfo = "正在软件升级";
		} else if ("380102".equals(errorCode)) {
			errorInfo = "升级失败（包含未知错误）";
		} else if ("380103".equals(errorCode)) {
			errorInfo = "升级写Flash失败";
		} else if ("380104".equals(errorCode)) {
			errorInfo = "升级语言不匹配";
		} else if ("380106".equals(errorCode)) {
			errorInfo = "密码更新失败，没有对应用户";
		} else if ("380107".equals(errorCode)) {
			errorInfo = "密码跟新失败，原始密码错误";
		} else if ("380108".equals(errorCode)) {
			errorInfo = "密码更新失败，新密码解密失败";
		} else if ("380109".equals(errorCode)) {
			errorInfo = "密码更新失败，新密码不符合规则";
		} else if ("380110".equals(errorCode)) {
			errorInfo = "更新密码失败，写flash失败";
		} else if ("380111".equals(errorCode)) {
			errorInfo = "更新密码失败，其他原因";
		} else if ("380116".equals(errorCode)) {
			errorInfo = "验证密码失败";
		} else if ("380121".equals(errorCode)) {
			errorInfo = "请求的设备不在线";
		} else if ("380122".equals(errorCode)) {
			errorInfo = "为了保护设备，拒绝请求";
		} else if ("380123".equals(errorCode)) {
			errorInfo = "设备达到链接的客户端上限";
		} else if ("380124".equals(errorCode)) {
			errorInfo = "要求客户端断开与设备连接";
		} else if ("380125".equals(errorCode)) {
			errorInfo = "设备拒绝平台发送的客户端连接请求";
		} else if ("380126".equals(errorCode)) {
			errorInfo = "CAS向验证中心验证用户权限失败";
		} else if ("380127".equals(errorCode)) {
			errorInfo = "设备开启隐私保护";
		} else if ("380128".equals(errorCode)) {
			errorInfo = "没有关联特征码";
		} else if ("380131".equals(errorCode)) {
			errorInfo = "不支持的布撤防类型";
		} else if ("380132".equals(errorCode)) {
			errorInfo = "设撤防失败";
		} else if ("380133".equals(errorCode)) {
			errorInfo = "强制设撤防失败";
		} else if ("380134".equals(errorCode)) {
			errorInfo = "需要强制布撤防";
		} else if ("380141".equals(errorCode)) {
			errorInfo = "没有找到云存储服务器";
		} else if ("380142".equals(errorCode)) {
			errorInfo = "用户未开通云存储";
		} else if ("380145".equals(errorCode)) {
			errorInfo = "文件已到结尾";
		} else if ("380146".equals(errorCode)) {
			errorInfo = "无效的session";
		} else if ("380147".equals(errorCode)) {
			errorInfo = "无效的文件";
		} else if ("380148".equals(errorCode)) {
			errorInfo = "未知的云存储类型";
		} else if ("380149".equals(errorCode)) {
			errorInfo = "不支持的文件类型";
		} else if ("380150".equals(errorCode)) {
			errorInfo = "无效的文件";
		} else if ("380151".equals(errorCode)) {
			errorInfo = "配额已满";
		} else if ("380152".equals(errorCode)) {
			errorInfo = "文件已满";
		} else if ("380155".equals(errorCode)) {
			errorInfo = "软件升级平台不匹配";
		} else if ("380156".equals(errorCode)) {
			errorInfo = "软件升级空间不匹配";
		} else if ("380157".equals(errorCode)) {
			errorInfo = "软件升级内存不匹配";
		} else if ("380158".equals(errorCode)) {
			errorInfo = "软件升级主类型不匹配";
		} else if ("380159".equals(errorCode)) {
			errorInfo = "软件升级次类型不匹配";
		} else if ("380160".equals(errorCode)) {
			errorInfo = "文件个数值无效";
		} else if ("380161".equals(errorCode)) {
			errorInfo = "升级包长度值无效";
		} else if ("380162".equals(errorCode)) {
			errorInfo = "软件升级校验和错误";
		} else if ("380163".equals(errorCode)) {
			errorInfo = "升级前端数据摄像机失败";
		} else if ("380164".equals(errorCode)) {
			errorInfo = "没有资源";
		} else if ("380165".equals(errorCode)) {
			errorInfo = "没有权限";
		} else if ("380166".equals(errorCode)) {
			errorInfo = "正在重启";
		} else if ("380167".equals(errorCode)) {
			errorInfo = "没有内存";
		} else if ("380168".equals(errorCode)) {
			errorInfo = "参数错误";
		} else if ("380169".equals(errorCode)) {
			errorInfo = "升级包头部数据错误";
		} else if ("380170".equals(errorCode)) {
			errorInfo = "下载失败";
		} else if ("380171".equals(errorCode)) {
			errorInfo = "路径或文件名错误";
		} else if ("380172".equals(errorCode)) {
			errorInfo = "下载参数错误";
		} else if ("380173".equals(errorCode)) {
			errorInfo = "ftp建立命令出错";
		} else if ("380174".equals(errorCode)) {
			errorInfo = "ftp执行命令失败";
		} else if ("380175".equals(errorCode)) {
			errorInfo = "ftp连接初始化失败";
		} else if ("380176".equals(errorCode)) {
			errorInfo = "ftp异常中断";
		} else if ("380177".equals(errorCode)) {
			errorInfo = "ftp select出错";
		} else if ("380178".equals(errorCode)) {
			errorInfo = "ftp获取数据套接字出错";
		} else if ("380179".equals(errorCode)) {
			errorInfo = "ftp接收数据出错";
		} else if ("380180".equals(errorCode)) {
			errorInfo = "ftp缓冲区出错";
		} else if ("380181".equals(errorCode)) {
			errorInfo = "下载文件校验失败";
		} else if ("380182".equals(errorCode)) {
			errorInfo = "ftp 连接出错";
		} else if ("380183".equals(errorCode)) {
			errorInfo = "ftp 登陆失败";
		} else if ("380184".equals(errorCode)) {
			errorInfo = "ftp获取文件信息失败";
		} else if ("380186".equals(errorCode)) {
			errorInfo = "设备本地抓图失败";
		} else if ("380187".equals(errorCode)) {
			errorInfo = "图片缓存申请失败";
		} else if ("380188".equals(errorCode)) {
			errorInfo = "PMS域名解析错误";
		} else if ("380189".equals(errorCode)) {
			errorInfo = "PMS连接失败";
		} else if ("380190".equals(errorCode)) {
			errorInfo = "创建PMS报文错误";
		} else if ("380191".equals(errorCode)) {
			errorInfo = "PMS发送数据错误";
		} else if ("380192".equals(errorCode)) {
			errorInfo = "PMS接收数据错误";
		} else if ("380193".equals(errorCode)) {
			errorInfo = "PMS应答报文解析错误";
		} else if ("380194".equals(errorCode)) {
			errorInfo = "获取URL失败";
		} else if ("380200".equals(errorCode)) {
			errorInfo = "客户端错误号";
		} else if ("380201".equals(errorCode)) {
			errorInfo = "参数错误";
		} else if ("380202".equals(errorCode)) {
			errorInfo = "分配资源失败";
		} else if ("380203".equals(errorCode)) {
			errorInfo = "发送错误";
		} else if ("380204".equals(errorCode)) {
			errorInfo = "接收错误, 对方断开连接所致";
		} else if ("380205".equals(errorCode)) {
			errorInfo = "解析报文错误";
		} else if ("380206".equals(errorCode)) {
			errorInfo = "生成报文错误";
		} else if ("380207".equals(errorCode)) {
			errorInfo = "初始化Socket失败";
		} else if ("380208".equals(errorCode)) {
			errorInfo = "创建socket失败";
		} else if ("380209".equals(errorCode)) {
			errorInfo = "连接CAS服务器失败";
		} else if ("380210".equals(errorCode)) {
			errorInfo = "libCASClient.dll not init";
		} else if ("380211".equals(errorCode)) {
			errorInfo = "超过CASCLIENT库支持的最大数";
		} else if ("380212".equals(errorCode)) {
			errorInfo = "信令发送超时";
		} else if ("380213".equals(errorCode)) {
			errorInfo = "信令接收超时，超时时间内信令没有回应";
		} else if ("380214".equals(errorCode)) {
			errorInfo = "create data packet failed";
		} else if ("380215".equals(errorCode)) {
			errorInfo = "解析数据包错误";
		} else if ("380216".equals(errorCode)) {
			errorInfo = "用户中途强行退出";
		} else if ("380217".equals(errorCode)) {
			errorInfo = "获取本地端口错误";
		} else if ("380218".equals(errorCode)) {
			errorInfo = "base64编码出错";
		} else if ("380219".equals(errorCode)) {
			errorInfo = "base64 decode failed";
		} else if ("380220".equals(errorCode)) {
			errorInfo = "接收数据错误";
		} else if ("380221".equals(errorCode)) {
			errorInfo = "AES加密出错";
		} else if ("380222".equals(errorCode)) {
			errorInfo = "AES解密出错";
		} else if ("380223".equals(errorCode)) {
			errorInfo = "不支持的操作";
		} else if ("380224".equals(errorCode)) {
			errorInfo = "p2p打洞失败";
		} else if ("380225".equals(errorCode)) {
			errorInfo = "发送打洞包失败";
		} else if ("380226".equals(errorCode)) {
			errorInfo = "用户强制中止取流过程";
		} else if ("380227".equals(errorCode)) {
			errorInfo = "缓冲区满";
		} else if ("380228".equals(errorCode)) {
			errorInfo = "初始化ssl失败";
		} else if ("380229".equals(errorCode)) {
			errorInfo = "ssl连接失败";
		} else if ("380249".equals(errorCode)) {
			errorInfo = "认证的其他错误";
		} else if ("380250".equals(errorCode)) {
			errorInfo = "认证的数据库错误";
		} else if ("380251".equals(errorCode)) {
			errorInfo = "认证的参数错误";
		} else if ("380252".equals(errorCode)) {
			errorInfo = "认证的执行异常";
		} else if ("380253".equals(errorCode)) {
			errorInfo = "认证的session不正常";
		} else if ("380254".equals(errorCode)) {
			errorInfo = "认证的缓存异常";
		} else if ("380255".equals(errorCode)) {
			errorInfo = "认证的无权限";
		} else if ("380260".equals(errorCode)) {
			errorInfo = "添加的摄像机和设备不在同一局域网";
		} else if ("380261".equals(errorCode)) {
			errorInfo = "添加的摄像机被其他设备关联或超时";
		} else if ("380262".equals(errorCode)) {
			errorInfo = "添加摄像机的密码错误";
		} else if ("380263".equals(errorCode)) {
			errorInfo = "删除摄像机失败";
		} else if ("380264".equals(errorCode)) {
			errorInfo = "设备添加的摄像机已满";
		} else if ("380271".equals(errorCode)) {
			errorInfo = "不支持的探测器类型";
		} else if ("380413".equals(errorCode)) {
			errorInfo = "dba或数据库连接错误";
		} else if ("380414".equals(errorCode)) {
			errorInfo = "留言文件已满";
		} else if ("380415".equals(errorCode)) {
			errorInfo = "留言文件已存在";
		} else if ("380416".equals(errorCode)) {
			errorInfo = "文件名格式错误";
		} else if ("380417".equals(errorCode)) {
			errorInfo = "无权限访问该文件";
		} else if ("380418".equals(errorCode)) {
			errorInfo = "获取文件失败";
		} else if ("380419".equals(errorCode)) {
			errorInfo = "文件不存在";
		} else if ("380420".equals(errorCode)) {
			errorInfo = "下载文件失败";
		} else if ("380421".equals(errorCode)) {
			errorInfo = "未收到Manager回应";
		} else if ("380500".equals(errorCode)) {
			errorInfo = "正在调用预置点，云台操作时错误码，此时不允许控制云台";
		} else if ("380501".equals(errorCode)) {
			errorInfo = "正在声源定位，云台操作时错误码，此时不允许控制云台";
		} else if ("380502".equals(errorCode)) {
			errorInfo = "键控动作超时，云台操作时错误码，此时不允许控制云台";
		} else if ("380503".equals(errorCode)) {
			errorInfo = "预置点无效，云台操作时错误码，此时不允许控制云台";
		} else if ("380504".equals(errorCode)) {
			errorInfo = "该预置点已是当期位置，云台操作时错误码，此时不允许控制云台";
		} else if ("380505".equals(errorCode)) {
			errorInfo = "设备正在响应声源定位，云台操作时错误码，此时不允许控制云台";
		} else if ("380506".equals(errorCode)) {
			errorInfo = "正在调用预置点，云台操作时错误码，此时不允许控制云台";
		} else if ("380507".equals(errorCode)) {
			errorInfo = "正在开启隐私遮蔽";
		} else if ("380508".equals(errorCode)) {
			errorInfo = "正在关闭隐私遮蔽";
		} else if ("380509".equals(errorCode)) {
			errorInfo = "云台当前操作失败";
		} else if ("380510".equals(errorCode)) {
			errorInfo = "当前预置点超过最大个数";
		} else if ("380511".equals(errorCode)) {
			errorInfo = "镜头遮蔽中";
		} else if ("380512".equals(errorCode)) {
			errorInfo = "设备正在进行镜像操作";
		} else if ("380513".equals(errorCode)) {
			errorInfo = "控制多终端控制异常";
		} else if ("380514".equals(errorCode)) {
			errorInfo = "设备处于语音对讲状态，云台操作时错误码，此时不允许控制云台";
		} else if ("380515".equals(errorCode)) {
			errorInfo = "云台操作到达上极限位";
		} else if ("380516".equals(errorCode)) {
			errorInfo = "云台操作到达下极限位";
		} else if ("380517".equals(errorCode)) {
			errorInfo = "云台操作到达左极限位";
		} else if ("380518".equals(errorCode)) {
			errorInfo = "云台操作到达右极限位";
		} else if ("389999".equals(errorCode)) {
			errorInfo = "未知错误";
		} else if ("389998".equals(errorCode)) {
			errorInfo = "没有初始化";
		} else if ("389997".equals(errorCode)) {
			errorInfo = "CAS 头数据为0";
		} else if ("389996".equals(errorCode)) {
			errorInfo = "CAS 云存储地址为空";
		} else if ("389995".equals(errorCode)) {
			errorInfo = "取流超时";
		} else if ("381101".equals(errorCode)) {
			errorInfo = "视频socket 错误";
		} else if ("381102".equals(errorCode)) {
			errorInfo = "视频流接收错误";
		} else if ("381103".equals(errorCode)) {
			errorInfo = "视频流发送错误";
		} else if ("382101".equals(errorCode)) {
			errorInfo = "音频socket 错误";
		} else if ("382102".equals(errorCode)) {
			errorInfo = "音频流接收错误";
		} else if ("382103".equals(errorCode)) {
			errorInfo = "音频流发送错误";
		} else if ("383100".equals(errorCode)) {
			errorInfo = "回放完成";
		} else if ("383200".equals(errorCode)) {
			errorInfo = "服务器结束请求";
		} else if ("390000".equals(errorCode)) {
			errorInfo = "没有错误";
		} else if ("399997".equals(errorCode)) {
			errorInfo = "stream取流超时";
		} else if ("390001".equals(errorCode)) {
			errorInfo = "通用错误返回";
		} else if ("390002".equals(errorCode)) {
			errorInfo = "入参为空指针";
		} else if ("390003".equals(errorCode)) {
			errorInfo = "入参值无效";
		} else if ("390004".equals(errorCode)) {
			errorInfo = "信令消息解析非法";
		} else if ("390005".equals(errorCode)) {
			errorInfo = "内存资源不足";
		} else if ("390006".equals(errorCode)) {
			errorInfo = "协议格式错误";
		} else if ("390007".equals(errorCode)) {
			errorInfo = "设备序列号长度不合法";
		} else if ("390008".equals(errorCode)) {
			errorInfo = "取流url长度不合法";
		} else if ("390009".equals(errorCode)) {
			errorInfo = "解析vtm返回vtdu地址不合法";
		} else if ("390010".equals(errorCode)) {
			errorInfo = "解析vtm返回级联vtdu地址不合法";
		} else if ("390011".equals(errorCode)) {
			errorInfo = "解析vtm返回会话标识长度不合法";
		} else if ("390012".equals(errorCode)) {
			errorInfo = "vtdu返回流头长度不合法";
		} else if ("390013".equals(errorCode)) {
			errorInfo = "vtdu会话长度非法";
		} else if ("390014".equals(errorCode)) {
			errorInfo = "回调函数未注册";
		} else if ("390015".equals(errorCode)) {
			errorInfo = "vtdu成功响应未携带会话标识";
		} else if ("390016".equals(errorCode)) {
			errorInfo = "vtdu成功响应未携带流头";
		} else if ("390017".equals(errorCode)) {
			errorInfo = "无数据流，尚未使用";
		} else if ("390018".equals(errorCode)) {
			errorInfo = "信令消息体PB解析失败";
		} else if ("390019".equals(errorCode)) {
			errorInfo = "信令消息体PB封装失败";
		} else if ("390020".equals(errorCode)) {
			errorInfo = "申请系统内存资源失败";
		} else if ("390021".equals(errorCode)) {
			errorInfo = "vtdu地址尚未获取到";
		} else if ("390022".equals(errorCode)) {
			errorInfo = "客户端尚未支持";
		} else if ("390023".equals(errorCode)) {
			errorInfo = "获取系统socket资源失败";
		} else if ("390024".equals(errorCode)) {
			errorInfo = "上层填充的StreamSsnId不匹配";
		} else if ("390025".equals(errorCode)) {
			errorInfo = "链接服务器失败";
		} else if ("390026".equals(errorCode)) {
			errorInfo = "客户端请求未收到服务端应答";
		} else if ("390027".equals(errorCode)) {
			errorInfo = "链路断开";
		} else if ("390028".equals(errorCode)) {
			errorInfo = "没有取流链接";
		} else if ("390029".equals(errorCode)) {
			errorInfo = "流成功停止";
		} else if ("390030".equals(errorCode)) {
			errorInfo = "客户端防串流校验失败";
		} else if ("390031".equals(errorCode)) {
			errorInfo = "应用层tcp粘包处理缓冲区满";
		} else if ("390032".equals(errorCode)) {
			errorInfo = "无效状态迁移";
		} else if ("390033".equals(errorCode)) {
			errorInfo = "无效客户端状态";
		} else if ("390034".equals(errorCode)) {
			errorInfo = "向vtm取流流媒体信息请求超时";
		} else if ("390035".equals(errorCode)) {
			errorInfo = "向代理取流请求超时";
		} else if ("390036".equals(errorCode)) {
			errorInfo = "向代理保活取流请求超时";
		} else if ("390037".equals(errorCode)) {
			errorInfo = "向vtdu取流请求超时";
		} else if ("390038".equals(errorCode)) {
			errorInfo = "向vtdu保活取流请求超时";
		} else if ("395000".equals(errorCode)) {
			errorInfo = "服务端起始响应码";
		} else if ("395402".equals(errorCode)) {
			errorInfo = "回放找不到录像文件";
		} else if ("395403".equals(errorCode)) {
			errorInfo = "操作码或信令密钥与设备不匹配";
		} else if ("395404".equals(errorCode)) {
			errorInfo = "设备不在线";
		} else if ("395405".equals(errorCode)) {
			errorInfo = "与设备端通信超时，请稍后重试";
		} else if ("395406".equals(errorCode)) {
			errorInfo = "token失效";
		} else if ("395407".equals(errorCode)) {
			errorInfo = "客户端的URL格式错误";
		} else if ("395409".equals(errorCode)) {
			errorInfo = "镜头遮蔽中";
		} else if ("395410".equals(errorCode)) {
			errorInfo = "设备达到最大连接数";
		} else if ("395411".equals(errorCode)) {
			errorInfo = "token无权限";
		} else if ("395412".equals(errorCode)) {
			errorInfo = "session不存在";
		} else if ("395413".equals(errorCode)) {
			errorInfo = "验证token的他异常（不具体）";
		} else if ("395415".equals(errorCode)) {
			errorInfo = "设备通道错";
		} else if ("395451".equals(errorCode)) {
			errorInfo = "设备不支持的码流类型";
		} else if ("395452".equals(errorCode)) {
			errorInfo = "设备连接预览流媒体服务器失败";
		} else if ("395454".equals(errorCode)) {
			errorInfo = "设备与服务器之间的链路断开";
		} else if ("395491".equals(errorCode)) {
			errorInfo = "相同请求正在处理，拒绝本次处理";
		} else if ("395500".equals(errorCode)) {
			errorInfo = "流媒体服务器内部处理错误";
		} else if ("395503".equals(errorCode)) {
			errorInfo = "vtm分配vtdu服务器失败";
		} else if ("395544".equals(errorCode)) {
			errorInfo = "设备返回无视频源";
		} else if ("395545".equals(errorCode)) {
			errorInfo = "设备分享时间已经结束";
		} else if ("395546".equals(errorCode)) {
			errorInfo = "取流并发路数限制";
		} else if ("399999".equals(errorCode)) {
			errorInfo = "rtsp库没有初始化";
		} else if ("399998".equals(errorCode)) {
			errorInfo = "create失败";
		} else if ("400000".equals(errorCode)) {
			errorInfo = "没有错误";
		} else if ("400001".equals(errorCode)) {
			errorInfo = "参数为空";
		} else if ("400002".equals(errorCode)) {
			errorInfo = "参数错误";
		} else if ("400003".equals(errorCode)) {
			errorInfo = "设备不存在";
		} else if ("400022".equals(errorCode)) {
			errorInfo = "网络链接异常";
		} else if ("400025".equals(errorCode)) {
			errorInfo = "设备不支持对讲";
		} else if ("400028".equals(errorCode)) {
			errorInfo = "设备不支持全双工对讲";
		} else if ("400029".equals(errorCode)) {
			errorInfo = "没有初始化或资源被释放";
		} else if ("400030".equals(errorCode)) {
			errorInfo = "json解析异常";
		} else if ("400031".equals(errorCode)) {
			errorInfo = "网络异常";
		} else if ("400032".equals(errorCode)) {
			errorInfo = "设备信息异常为空";
		} else if ("400034".equals(errorCode)) {
			errorInfo = "取流超时，请刷新重试";
		} else if ("400035".equals(errorCode)) {
			errorInfo = "设备已加密";
		} else if ("400036".equals(errorCode)) {
			errorInfo = "播放验证码错误";
		} else if ("400037".equals(errorCode)) {
			errorInfo = "surfacehold错误，请检查是否是播放之前销毁了surface，收到此错误也可以重新建立surface后播放";
		} else if ("400100".equals(errorCode)) {
			errorInfo = "未知错误";
		} else if ("400200".equals(errorCode)) {
			errorInfo = "player sdk出错";
		} else if ("400300".equals(errorCode)) {
			errorInfo = "内存溢出";
		} else if ("400901".equals(errorCode)) {
			errorInfo = "设备不在线";
		} else if ("400902".equals(errorCode)) {
			errorInfo = "accesstoken异常或失效";
		} else if ("400903".equals(errorCode)) {
			errorInfo = "当前账号开启了终端绑定，只允许指定设备登录操作，提示用户登录i.ys7.com解除终端绑定";
		} else if ("400904".equals(errorCode)) {
			errorInfo = "设备正在对讲中";
		} else if ("400905".equals(errorCode)) {
			errorInfo = "镜头遮蔽中，不允许预览、对讲等";
		} else if ("410000".equals(errorCode)) {
			errorInfo = "没有错误";
		} else if ("410001".equals(errorCode)) {
			errorInfo = "用户名为空";
		} else if ("410002".equals(errorCode)) {
			errorInfo = "用户名长度小于最小限制";
		} else if ("410003".equals(errorCode)) {
			errorInfo = "用户名全为下划线校验";
		} else if ("410004".equals(errorCode)) {
			errorInfo = "用户名长度超出最长限制";
		} else if ("410005".equals(errorCode)) {
			errorInfo = "用户名不合法";
		} else if ("410006".equals(errorCode)) {
			errorInfo = "用户名全为数字";
		} else if ("410007".equals(errorCode)) {
			errorInfo = "密码为空";
		} else if ("410008".equals(errorCode)) {
			errorInfo = "密码长度小于最小限制";
		} else if ("410009".equals(errorCode)) {
			errorInfo = "密码长度超出最长限制";
		} else if ("410010".equals(errorCode)) {
			errorInfo = "密码为相同字符";
		} else if ("410011".equals(errorCode)) {
			errorInfo = "密码不合法";
		} else if ("410012".equals(errorCode)) {
			errorInfo = "新密码为空";
		} else if ("410013".equals(errorCode)) {
			errorInfo = "新密码长度小于最小限制";
		} else if ("410014".equals(errorCode)) {
			errorInfo = "新密码长度超出最长限制";
		} else if ("410015".equals(errorCode)) {
			errorInfo = "新密码为相同字符";
		} else if ("410016".equals(errorCode)) {
			errorInfo = "新密码不合法";
		} else if ("410017".equals(errorCode)) {
			errorInfo = "确认密码为空";
		} else if ("410018".equals(errorCode)) {
			errorInfo = "密码不相同";
		} else if ("410019".equals(errorCode)) {
			errorInfo = "电话号码为空";
		} else if ("410020".equals(errorCode)) {
			errorInfo = "电话号码不合法";
		} else if ("410021".equals(errorCode)) {
			errorInfo = "手机号码为空";
		} else if ("410022".equals(errorCode)) {
			errorInfo = "手机号码不合法";
		} else if ("410023".equals(errorCode)) {
			errorInfo = "验证码为空";
		} else if ("410024".equals(errorCode)) {
			errorInfo = "监控点名称为空";
		} else if ("410025".equals(errorCode)) {
			errorInfo = "监控点名字不合法";
		} else if ("410026".equals(errorCode)) {
			errorInfo = "序列号为空";
		} else if ("410027".equals(errorCode)) {
			errorInfo = "监控点不存在";
		} else if ("410028".equals(errorCode)) {
			errorInfo = "设备序列号为空";
		} else if ("410029".equals(errorCode)) {
			errorInfo = "监控点密码为空";
		} else if ("410030".equals(errorCode)) {
			errorInfo = "序列号不合法";
		} else if ("410031".equals(errorCode)) {
			errorInfo = "邮箱不合法";
		} else if ("410032".equals(errorCode)) {
			errorInfo = "邮箱为空";
		} else if ("410033".equals(errorCode)) {
			errorInfo = "设备信息为空";
		} else if ("410034".equals(errorCode)) {
			errorInfo = "审核没通过或不在分享时间内";
		} else if ("110017".equals(errorCode)) {
			errorInfo = "appKey不存在";
		} else if ("160000".equals(errorCode)) {
			errorInfo = "设备不支持云台控制";
		} else if ("160020".equals(errorCode)) {
			errorInfo = "设备抓图失败，不支持抓图";
		} else if ("391009".equals(errorCode)) {
			errorInfo = "网络问题，连接vtm超时";
		} else {
			// Reached only when no literal matched. For a String argument this yields the same
			// text, and the first-digit strip below is tried next.
			String oErrorCode = String.valueOf(errorCode);
			// Strings of length 0 or 1 would leave nothing to parse after dropping the first
			// character, so they skip the short table and return null.
			if (oErrorCode.length() > 1) {
				// Drops the leading digit. For example, "120013" becomes "20013" and "105000"
				// becomes "05000".
				oErrorCode = oErrorCode.substring(1, oErrorCode.length());
				// The parse and the valueOf round trip remove leading zeros, so "05000" becomes
				// 5000 and then "5000", which matches the short table key. Without this step a
				// padded remainder would never match. Text from getErrorInfo has at most ten
				// digits, so the remaining nine or fewer always fit in an int. A remainder with
				// non-digits makes parseInt throw NumberFormatException.
				int result = Integer.parseInt(oErrorCode);
				oErrorCode = String.valueOf(result);
				// Returns whatever the short table gives, which is null when the stripped code is
				// unknown. The short table also logs that case.
				errorInfo = getShortErrorInfo(oErrorCode);
			} else {
				// For a one-character or empty code, this gives null without logging.
				errorInfo = null;
			}
		}
		// There is one exit, so every branch above must assign errorInfo.
		return errorInfo;
	}

	// 短错误码转换为错误信息，未匹配时返回null
	public static String getShortErrorInfo(String errorCode) {
		// Keys here carry no leading zeros, because getErrorInfoByCode normalises them with
		// parseInt first. Codes from getErrorInfo arrive as the value over 100000 minus its first
		// digit. For example, 110013 becomes "10013" and yields the permission message below.
		String errorInfo;
		// The 1001 to 1043 group covers account, phone, verification code and email checks. These
		// are the short forms of 101xxx codes after the leading 10 is stripped.
		if ("1001".equals(errorCode)) {
			errorInfo = "用户名不合法";
		} else if ("1002".equals(errorCode)) {
			errorInfo = "用户名已被占用";
		} else if ("1003".equals(errorCode)) {
			errorInfo = "密码不合法";
		} else if ("1004".equals(errorCode)) {
			errorInfo = "密码为同一字符";
		} else if ("1005".equals(errorCode)) {
			errorInfo = "密码错误次数过多";
		} else if ("1006".equals(errorCode)) {
			errorInfo = "手机号码已经被注册";
		} else if ("1007".equals(errorCode)) {
			errorInfo = "手机号未注册";
		} else if ("1008".equals(errorCode)) {
			errorInfo = "手机号码不合法";
		} else if ("1009".equals(errorCode)) {
			errorInfo = "用户名与手机不匹配";
		} else if ("1010".equals(errorCode)) {
			errorInfo = "获取验证码失败";
		} else if ("1011".equals(errorCode)) {
			errorInfo = "验证码错误";
		} else if ("1012".equals(errorCode)) {
			errorInfo = "验证码失效";
		} else if ("1013".equals(errorCode)) {
			errorInfo = "用户不存在";
		} else if ("1014".equals(errorCode)) {
			errorInfo = "密码不正确或者appKey不正确";
		} else if ("1015".equals(errorCode)) {
			errorInfo = "用户被锁住";
		} else if ("1021".equals(errorCode)) {
			errorInfo = "验证参数异常";
		} else if ("1026".equals(errorCode)) {
			errorInfo = "邮箱已经被注册";
		} else if ("1031".equals(errorCode)) {
			errorInfo = "邮箱未注册";
		} else if ("1032".equals(errorCode)) {
			errorInfo = "邮箱不合法";
		} else if ("1041".equals(errorCode)) {
			errorInfo = "获取验证码过于频繁";
		} else if ("1043".equals(errorCode)) {
			errorInfo = "手机验证码输入错误超过规定次数";
		} else if ("2000".equals(errorCode)) {
			errorInfo = "设备不存在";
		} else if ("2001".equals(errorCode)) {
			errorInfo = "摄像机不存在";
		} else if ("2003".equals(errorCode)) {
			errorInfo = "设备不在线";
		} else if ("2004".equals(errorCode)) {
			errorInfo = "设备异常";
		} else if ("2007".equals(errorCode)) {
			errorInfo = "设备序列号不正确";
		} else if ("2009".equals(errorCode)) {
			errorInfo = "设备请求响应超时异常";
		} else if ("2030".equals(errorCode)) {
			errorInfo = "设备不支持";
		} else if ("5000".equals(errorCode)) {
			errorInfo = "设备已被自己添加";
		} else if ("5001".equals(errorCode)) {
			errorInfo = "设备已被别人添加";
		} else if ("5002".equals(errorCode)) {
			errorInfo = "设备验证码错误";
		} else if ("7001".equals(errorCode)) {
			errorInfo = "邀请不存在";
		} else if ("7002".equals(errorCode)) {
			errorInfo = "邀请验证失败";
		} else if ("7003".equals(errorCode)) {
			errorInfo = "邀请用户不匹配";
		} else if ("7004".equals(errorCode)) {
			errorInfo = "无法取消邀请";
		} else if ("7005".equals(errorCode)) {
			errorInfo = "无法删除邀请";
		} else if ("7006".equals(errorCode)) {
			errorInfo = "不能邀请自己";
		} else if ("7007".equals(errorCode)) {
			errorInfo = "重复邀请";
		} else if ("10001".equals(errorCode)) {
			errorInfo = "参数错误";
		} else if ("10002".equals(errorCode)) {
			errorInfo = "accessToken异常或过期";
		} else if ("10004".equals(errorCode)) {
			errorInfo = "用户不存在";
		} else if ("10005".equals(errorCode)) {
			errorInfo = "appKey异常";
		} else if ("10006".equals(errorCode)) {
			errorInfo = "ip受限";
		} else if ("10007".equals(errorCode)) {
			errorInfo = "调用次数达到上限";
		} else if ("10008".equals(errorCode)) {
			errorInfo = "签名错误";
		} else if ("10009".equals(errorCode)) {
			errorInfo = "签名参数错误";
		} else if ("10010".equals(errorCode)) {
			errorInfo = "签名超时";
		} else if ("10011".equals(errorCode)) {
			errorInfo = "未开通萤石云服务";
		} else if ("10012".equals(errorCode)) {
			errorInfo = "第三方账户与萤石账号已经绑定";
		} else if ("10013".equals(errorCode)) {
			errorInfo = "应用没有权限调用此接口";
		} else if ("10014".equals(errorCode)) {
			errorInfo = "APPKEY下对应的第三方userId和phone未绑定";
		} else if ("10017".equals(errorCode)) {
			errorInfo = "appKey不存在";
		} else if ("10018".equals(errorCode)) {
			errorInfo = "AccessToken与Appkey不匹配";
		} else if ("10019".equals(errorCode)) {
			errorInfo = "密码错误";
		} else if ("10020".equals(errorCode)) {
			errorInfo = "请求方法为空";
		} else if ("10023".equals(errorCode)) {
			errorInfo = "appKey和bundleId不匹配";
		} else if ("10030".equals(errorCode)) {
			errorInfo = "appKey和appSecret不匹配";
		} else if ("10031".equals(errorCode)) {
			errorInfo = "当前用户权限受限";
		} else if ("10032".equals(errorCode)) {
			errorInfo = "账户不存在";
		} else if ("10033".equals(errorCode)) {
			errorInfo = "账户未设置授权策略";
		} else if ("10034".equals(errorCode)) {
			errorInfo = "账户已存在";
		} else if ("10035".equals(errorCode)) {
			errorInfo = "获取账户AccessToken异常";
		} else if ("10036".equals(errorCode)) {
			errorInfo = "账户被禁用";
		} else if ("20001".equals(errorCode)) {
			errorInfo = "通道不存在";
		} else if ("20002".equals(errorCode)) {
			errorInfo = "设备不存在";
		} else if ("20003".equals(errorCode)) {
			errorInfo = "参数异常，SDK版本过低";
		} else if ("20004".equals(errorCode)) {
			errorInfo = "参数异常，SDK版本过低";
		} else if ("20005".equals(errorCode)) {
			errorInfo = "安全认证失败，需进行SDK安全认证";
		} else if ("20006".equals(errorCode)) {
			errorInfo = "网络异常";
		} else if ("20007".equals(errorCode)) {
			errorInfo = "设备不在线";
		} else if ("20008".equals(errorCode)) {
			errorInfo = "设备响应超时";
		} else if ("20009".equals(errorCode)) {
			errorInfo = "子账号不能添加设备";
		} else if ("20010".equals(errorCode)) {
			errorInfo = "设备验证码错误";
		} else if ("20012".equals(errorCode)) {
			errorInfo = "设备添加失败";
		} else if ("20013".equals(errorCode)) {
			errorInfo = "设备已被别人添加";
		} else if ("20014".equals(errorCode)) {
			errorInfo = "设备序列号不正确";
		} else if ("20015".equals(errorCode)) {
			errorInfo = "设备不支持该功能";
		} else if ("20016".equals(errorCode)) {
			errorInfo = "当前设备正在格式化";
		} else if ("20017".equals(errorCode)) {
			errorInfo = "设备已被自己添加";
		} else if ("20018".equals(errorCode)) {
			errorInfo = "该用户不拥有该设备";
		} else if ("20019".equals(errorCode)) {
			errorInfo = "设备不支持云存储服务";
		} else if ("20020".equals(errorCode)) {
			errorInfo = "设备在线，被自己添加";
		} else if ("20021".equals(errorCode)) {
			errorInfo = "设备在线，但是未被用户添加";
		} else if ("20022".equals(errorCode)) {
			errorInfo = "设备在线，但是已经被别的用户添加";
		} else if ("20023".equals(errorCode)) {
			errorInfo = "设备不在线，未被用户添加";
		} else if ("20024".equals(errorCode)) {
			errorInfo = "设备不在线，但是已经被别的用户添加";
		} else if ("20025".equals(errorCode)) {
			errorInfo = "重复申请分享";
		} else if ("20026".equals(errorCode)) {
			errorInfo = "视频广场不存在该视频";
		} else if ("20029".equals(errorCode)) {
			errorInfo = "设备不在线，但是已经被自己添加";
		} else if ("20030".equals(errorCode)) {
			errorInfo = "该用户不拥有该视频广场视频";
		} else if ("20031".equals(errorCode)) {
			errorInfo = "开启终端绑定，硬件特征码验证失败";
		} else if ("20032".equals(errorCode)) {
			errorInfo = "该用户下通道不存在";
		} else if ("20033".equals(errorCode)) {
			errorInfo = "无法收藏自己分享的视频";
		} else if ("20101".equals(errorCode)) {
			errorInfo = "视频分享给本人";
		} else if ("20102".equals(errorCode)) {
			errorInfo = "无相应邀请信息";
		} else if ("20103".equals(errorCode)) {
			errorInfo = "好友已存在";
		} else if ("20104".equals(errorCode)) {
			errorInfo = "好友不存在";
		} else if ("20105".equals(errorCode)) {
			errorInfo = "好友状态错误";
		} else if ("20106".equals(errorCode)) {
			errorInfo = "对应群组不存在";
		} else if ("20107".equals(errorCode)) {
			errorInfo = "不能添加自己为好友";
		} else if ("20108".equals(errorCode)) {
			errorInfo = "当前用户和所添加用户不是好友关系";
		} else if ("20109".equals(errorCode)) {
			errorInfo = "对应分享不存在";
		} else if ("20110".equals(errorCode)) {
			errorInfo = "好友群组不属于当前用户";
		} else if ("20111".equals(errorCode)) {
			errorInfo = "好友不是等待验证状态";
		} else if ("20112".equals(errorCode)) {
			errorInfo = "添加应用下的用户为好友失败";
		} else if ("20201".equals(errorCode)) {
			errorInfo = "操作报警信息失败";
		} else if ("20202".equals(errorCode)) {
			errorInfo = "操作留言信息失败";
		} else if ("20301".equals(errorCode)) {
			errorInfo = "根据UUID查询报警消息不存在";
		} else if ("20302".equals(errorCode)) {
			errorInfo = "根据UUID查询图片不存在";
		} else if ("20303".equals(errorCode)) {
			errorInfo = "根据FID查询图片不存在";
		} else if ("20605".equals(errorCode)) {
			errorInfo = "其他用户正在认证中";
		} else if ("20609".equals(errorCode)) {
			errorInfo = "设备响应超时,门锁通信故障或者电量不足,请重试.";
		} else if ("49999".equals(errorCode)) {
			errorInfo = "数据异常";
		} else if ("50000".equals(errorCode)) {
			errorInfo = "服务器异常";
		} else if ("60000".equals(errorCode)) {
			errorInfo = "设备不支持云台控制";
		} else if ("60001".equals(errorCode)) {
			errorInfo = "用户无云台控制权限";
		} else if ("60002".equals(errorCode)) {
			errorInfo = "设备云台旋转达到上限位";
		} else if ("60003".equals(errorCode)) {
			errorInfo = "设备云台旋转达到下限位";
		} else if ("60004".equals(errorCode)) {
			errorInfo = "设备云台旋转达到左限位";
		} else if ("60005".equals(errorCode)) {
			errorInfo = "设备云台旋转达到右限位";
		} else if ("60006".equals(errorCode)) {
			errorInfo = "云台当前操作失败";
		} else if ("60007".equals(errorCode)) {
			errorInfo = "预置点个数超过最大值";
		} else if ("60009".equals(errorCode)) {
			errorInfo = "正在调用预置点";
		} else if ("60010".equals(errorCode)) {
			errorInfo = "该预置点已经是当前位置";
		} else if ("60011".equals(errorCode)) {
			errorInfo = "预置点不存在";
		} else if ("60012".equals(errorCode)) {
			errorInfo = "未知错误";
		} else if ("60013".equals(errorCode)) {
			errorInfo = "设备版本已是最新";
		} else if ("60014".equals(errorCode)) {
			errorInfo = "设备正在升级";
		} else if ("60015".equals(errorCode)) {
			errorInfo = "设备正在重启";
		} else if ("60016".equals(errorCode)) {
			errorInfo = "加密未开启，无须关闭";
		} else if ("60017".equals(errorCode)) {
			errorInfo = "设备抓图失败";
		} else if ("60018".equals(errorCode)) {
			errorInfo = "设备升级失败";
		} else if ("60019".equals(errorCode)) {
			errorInfo = "加密已开启";
		} else if ("60020".equals(errorCode)) {
			errorInfo = "不支持该命令";
		} else if ("60023".equals(errorCode)) {
			errorInfo = "订阅操作失败";
		} else if ("60024".equals(errorCode)) {
			errorInfo = "取消订阅操作失败";
		} else if ("60025".equals(errorCode)) {
			errorInfo = "客流统计配置失败";
		} else if ("60026".equals(errorCode)) {
			errorInfo = "镜头遮蔽中";
		} else if ("60027".equals(errorCode)) {
			errorInfo = "设备正在镜像操作";
		} else if ("60028".equals(errorCode)) {
			errorInfo = "设备正在键控动作";
		} else if ("60029".equals(errorCode)) {
			errorInfo = "设备处于语音对讲状态";
		} else if ("60030".equals(errorCode)) {
			errorInfo = "卡密输入错误次数过多，24小时后再输入";
		} else if ("60031".equals(errorCode)) {
			errorInfo = "卡密信息不存在";
		} else if ("60032".equals(errorCode)) {
			errorInfo = "卡密状态不对或已过期";
		} else if ("60033".equals(errorCode)) {
			errorInfo = "卡密非卖品，只能开通对应的绑定设备";
		} else if ("60035".equals(errorCode)) {
			errorInfo = "购买云存储服务失败";
		} else if ("60040".equals(errorCode)) {
			errorInfo = "添加的设备不在同一局域网";
		} else if ("60041".equals(errorCode)) {
			errorInfo = "添加的设备被其他设备关联或响应超时";
		} else if ("60042".equals(errorCode)) {
			errorInfo = "添加的设备密码错误";
		} else if ("60043".equals(errorCode)) {
			errorInfo = "添加的设备超出最大数量";
		} else if ("60044".equals(errorCode)) {
			errorInfo = "添加的设备网络不可达超时";
		} else if ("60045".equals(errorCode)) {
			errorInfo = "添加的设备的IP和其他通道的IP冲突";
		} else if ("60046".equals(errorCode)) {
			errorInfo = "添加的设备的IP和本设备的IP冲突";
		} else if ("60047".equals(errorCode)) {
			errorInfo = "码流类型不支持";
		} else if ("60048".equals(errorCode)) {
			errorInfo = "带宽超出系统接入带宽";
		} else if ("60049".equals(errorCode)) {
			errorInfo = "IP或者端口不合法";
		} else if ("60050".equals(errorCode)) {
			errorInfo = "添加的设备版本不支持需要升级才能接入";
		} else if ("60051".equals(errorCode)) {
			errorInfo = "添加的设备不支持接入";
		} else if ("60052".equals(errorCode)) {
			errorInfo = "添加的设备通道号出错";
		} else if ("60053".equals(errorCode)) {
			errorInfo = "添加的设备分辨率不支持";
		} else if ("60054".equals(errorCode)) {
			errorInfo = "添加的设备账号被锁定";
		} else if ("60055".equals(errorCode)) {
			errorInfo = "添加的设备取码流出错";
		} else if ("60056".equals(errorCode)) {
			errorInfo = "删除设备失败";
		} else if ("60057".equals(errorCode)) {
			errorInfo = "删除的设备未关联";
		} else if ("60060".equals(errorCode)) {
			errorInfo = "地址未绑定";
		} else if ("60061".equals(errorCode)) {
			errorInfo = "账户流量已超出或未购买，限制开通";
		} else if ("60062".equals(errorCode)) {
			errorInfo = "该通道直播已开通";
		} else if ("60063".equals(errorCode)) {
			errorInfo = "直播未使用或直播已关闭";
		} else if ("60070".equals(errorCode)) {
			errorInfo = "设备不能转让给自己";
		} else if ("60071".equals(errorCode)) {
			errorInfo = "设备不能转让，设备与其他设备存在关联关系";
		} else if ("60072".equals(errorCode)) {
			errorInfo = "设备不能转移，通道被分享给其他用户或者分享到视频广场";
		} else if ("60073".equals(errorCode)) {
			errorInfo = "云存储转移失败";
		} else if ("60080".equals(errorCode)) {
			errorInfo = "当前正在声源定位";
		} else if ("60081".equals(errorCode)) {
			errorInfo = "当前正在轨迹巡航";
		} else if ("60082".equals(errorCode)) {
			errorInfo = "设备正在响应本次声源定位";
		} else if ("60083".equals(errorCode)) {
			errorInfo = "当前正在开启隐私遮蔽";
		} else if ("60084".equals(errorCode)) {
			errorInfo = "当前正在关闭隐私遮蔽";
		} else {
			// Unknown codes are only logged at error level under the class-name tag, and no
			// exception is raised. This line also runs for stripped codes from getErrorInfoByCode,
			// so each unmatched long code produces one log entry.
			Log.e("EzErrorInfoUtils", "没有这个错误码,errorCode=" + errorCode);
			// null signals "unknown code" to both getErrorInfoByCode and getErrorInfo, which pass
			// it back to their callers unchanged.
			errorInfo = null;
		}
		// There is one exit, and exactly one branch has set errorInfo by this point.
		return errorInfo;
	}

}
