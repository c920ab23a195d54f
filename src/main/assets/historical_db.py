#!/usr/bin/env python3
"""Builds historical.db, the database the app ships: knowledge points and questions per textbook.

Detail tables (_id, detail) hold the text the way the app reads it back (AppUtils.xorText(text, 137));
question tables (_id, qus, ans) hold plain text. Ids follow the DAOs' routing: the whole-set tables
(junior, senior, junior_qa, senior_qa) below 10000, volume N from N0001, its tb_commited_ twin from 10N0001.
Run: python3 historical_db.py  (writes historical.db beside this file)
"""
import os
import sqlite3


def xor_text(text, key=137):
    return ''.join(chr(ord(c) ^ 32) if ('A' <= c <= 'Z' or 'a' <= c <= 'z') else chr(ord(c) ^ key) for c in text)


DETAIL = {
    'junior': ['北京人生活在距今约70万年至20万年，会使用天然火。', '半坡人种植粟，住半地穴式房屋。',
               '河姆渡人种植水稻，住干栏式房屋。', '大禹治水，禹建立夏朝。'],
    'junior_1': ['公元前221年，秦始皇统一六国，建立秦朝。', '秦始皇统一文字、货币和度量衡。', '商鞅变法使秦国逐渐强大。',
                 '春秋时期孔子创立儒家学派。', '张骞出使西域，开通丝绸之路。', '汉武帝接受董仲舒“罢黜百家，独尊儒术”的建议。',
                 '蔡伦改进造纸术。'],
    'junior_2': ['隋朝开通大运河，以洛阳为中心。', '唐太宗统治时期出现“贞观之治”。', '武则天是中国历史上唯一的女皇帝。',
                 '宋代出现世界上最早的纸币“交子”。', '毕昇发明活字印刷术。', '郑和七次下西洋。', '明朝戚继光抗击倭寇。'],
    'junior_3': ['1840年鸦片战争爆发，中国开始沦为半殖民地半封建社会。', '1842年清政府签订《南京条约》。',
                 '林则徐在虎门销烟。', '洋务运动以“自强”“求富”为口号。', '1894年甲午中日战争爆发。',
                 '1911年辛亥革命推翻清王朝。', '1919年五四运动爆发。'],
    'junior_4': ['1949年10月1日中华人民共和国成立。', '1950年抗美援朝战争开始。', '1953年开始第一个五年计划。',
                 '1978年十一届三中全会召开，实行改革开放。', '1997年香港回归祖国。', '1999年澳门回归祖国。',
                 '1964年中国第一颗原子弹爆炸成功。'],
    'junior_5': ['古埃及人建造了金字塔。', '古巴比伦国王颁布《汉谟拉比法典》。', '古希腊雅典实行奴隶制民主政治。',
                 '1492年哥伦布到达美洲。', '英国资产阶级革命爆发于1640年。', '1776年美国发表《独立宣言》。',
                 '1789年法国大革命爆发。'],
    'junior_6': ['1914年第一次世界大战爆发。', '1917年俄国十月革命胜利。', '1929年资本主义世界爆发经济危机。',
                 '罗斯福新政帮助美国走出经济危机。', '1939年第二次世界大战全面爆发。', '1945年联合国成立。',
                 '1991年苏联解体。'],
    'senior': ['西周实行分封制和宗法制。', '秦朝建立中央集权制度。', '元朝实行行省制度。'],
    'senior_1': ['雅典民主政治在伯里克利时期达到顶峰。', '罗马法是古罗马留给后世的重要遗产。', '1787年美国宪法确立联邦制。',
                 '《权利法案》确立了英国君主立宪制。'],
    'senior_2': ['新航路开辟推动世界市场的形成。', '第一次工业革命以蒸汽机的广泛使用为标志。', '罗斯福新政加强了国家对经济的干预。',
                 '斯大林模式是高度集中的计划经济体制。'],
    'senior_3': ['百家争鸣是中国思想文化的繁荣时期。', '宋明理学以程朱理学和陆王心学为代表。', '文艺复兴首先兴起于意大利。',
                 '启蒙运动的代表人物有伏尔泰和卢梭。'],
    'senior_4': ['梭伦改革奠定了雅典民主政治的基础。', '商鞅变法奖励耕战。', '北魏孝文帝改革促进了民族交融。',
                 '王安石变法以富国强兵为目的。'],
    'senior_5': ['1689年英国颁布《权利法案》。', '美国1787年宪法体现了三权分立原则。', '法国《人权宣言》宣布人人生而自由平等。',
                 '孙中山提出三民主义。'],
    'senior_6': ['凡尔登战役被称为“绞肉机”。', '凡尔赛—华盛顿体系是一战后的国际秩序。', '斯大林格勒战役是苏德战争的转折点。',
                 '雅尔塔会议确定了战后世界格局。'],
    'senior_7': ['秦始皇是中国第一个皇帝。', '唐太宗善于纳谏。', '华盛顿是美国第一任总统。', '拿破仑颁布《拿破仑法典》。'],
    'senior_8': ['三星堆遗址出土了大量青铜器。', '秦始皇陵兵马俑被誉为世界第八大奇迹。', '庞贝古城被维苏威火山喷发掩埋。',
                 '楼兰古城位于新疆罗布泊西北。'],
    'senior_9': ['长城是中国古代的军事防御工程。', '故宫是明清两代的皇宫。', '埃及金字塔是古埃及法老的陵墓。',
                 '敦煌莫高窟以精美的壁画和塑像闻名。'],
}

QA = {
    'junior_qa': [('夏朝是由谁建立的？', '禹建立了夏朝。'), ('北京人会使用什么？', '北京人会使用天然火。')],
    'junior_qa_1': [('秦朝是哪一年建立的？', '公元前221年。'), ('儒家学派的创始人是谁？', '孔子。'), ('谁出使西域？', '张骞。')],
    'junior_qa_2': [('大运河以哪里为中心？', '洛阳。'), ('世界上最早的纸币是什么？', '北宋的交子。'), ('谁发明了活字印刷术？', '毕昇。')],
    'junior_qa_3': [('鸦片战争爆发于哪一年？', '1840年。'), ('中国近代第一个不平等条约是什么？', '《南京条约》。'),
                    ('辛亥革命推翻了哪个王朝？', '清王朝。')],
    'junior_qa_4': [('中华人民共和国何时成立？', '1949年10月1日。'), ('改革开放从哪次会议开始？', '十一届三中全会。'),
                    ('香港哪一年回归？', '1997年。')],
    'junior_qa_5': [('《汉谟拉比法典》是哪个国家的？', '古巴比伦。'), ('美国《独立宣言》发表于哪一年？', '1776年。'),
                    ('法国大革命爆发于哪一年？', '1789年。')],
    'junior_qa_6': [('第一次世界大战爆发于哪一年？', '1914年。'), ('帮助美国走出经济危机的是什么？', '罗斯福新政。'),
                    ('联合国成立于哪一年？', '1945年。')],
    'senior_qa': [('西周实行什么政治制度？', '分封制和宗法制。')],
    'senior_qa_1': [('英国君主立宪制由哪部文件确立？', '《权利法案》。'), ('美国哪部宪法确立了联邦制？', '1787年宪法。')],
    'senior_qa_2': [('第一次工业革命的标志是什么？', '蒸汽机的广泛使用。'), ('新航路开辟有什么影响？', '推动世界市场的形成。')],
    'senior_qa_3': [('文艺复兴首先兴起于哪里？', '意大利。'), ('宋明理学的代表是什么？', '程朱理学和陆王心学。')],
    'senior_qa_4': [('王安石变法的目的是什么？', '富国强兵。'), ('哪次改革促进了民族交融？', '北魏孝文帝改革。')],
    'senior_qa_5': [('孙中山提出了什么思想？', '三民主义。'), ('《人权宣言》是哪个国家发表的？', '法国。')],
    'senior_qa_6': [('苏德战争的转折点是哪次战役？', '斯大林格勒战役。'), ('哪次会议确定了战后世界格局？', '雅尔塔会议。')],
    'senior_qa_7': [('中国第一个皇帝是谁？', '秦始皇。'), ('美国第一任总统是谁？', '华盛顿。')],
    'senior_qa_8': [('兵马俑在哪里？', '秦始皇陵。'), ('庞贝古城是怎样被掩埋的？', '维苏威火山喷发。')],
    'senior_qa_9': [('明清两代的皇宫是哪里？', '故宫。'), ('莫高窟在哪里？', '敦煌。')],
}


def first_id(table):
    """The _id the first row of a table gets: 1 for a whole-set table, N0001 for volume N, 10N0001 for its twin."""
    volume = int(table[-1]) if table[-1].isdigit() else 0
    return (1000000 if table.startswith('tb_commited_') else 0) + volume * 10000 + 1


def main():
    path = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'historical.db')
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    for tables, columns, rows in ((DETAIL, 'detail TEXT', lambda t: [(xor_text(d),) for d in DETAIL[t]]),
                                  (QA, 'qus TEXT, ans TEXT', lambda t: QA[t])):
        for base in tables:
            for table in (base, 'tb_commited_' + base) if base[-1].isdigit() else (base,):
                db.execute('CREATE TABLE %s (_id INTEGER PRIMARY KEY AUTOINCREMENT, %s)' % (table, columns))
                db.execute('INSERT INTO sqlite_sequence (name, seq) VALUES (?, ?)', (table, first_id(table) - 1))
            marks = ','.join('?' * (2 if tables is QA else 1))
            names = 'qus, ans' if tables is QA else 'detail'
            db.executemany('INSERT INTO %s (%s) VALUES (%s)' % (base, names, marks), rows(base))
    db.commit()
    db.close()


if __name__ == '__main__':
    main()
