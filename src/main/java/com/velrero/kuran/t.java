/*
 * Holds a static table that maps Turkish interface phrases to their English and Russian
 * translations, and looks phrases up by the language index read from main._language.
 * _process_globals creates the empty map object, and _kelime_yukle fills it. _k calls
 * _kelime_yukle the first time a non-zero language finds the map uninitialized, so the table is
 * built once per initialization. Each value is a two-element array, and the position read is the
 * language index minus one. A missing key or a missing translation comes back as the key in
 * brackets rather than as an error.
 */
package com.velrero.kuran;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class t {
  private static t current = new t();
  public Common __c;
  /**
   * Any call throws a RuntimeException, so callers must reach this code through the static
   * methods, not through an instance.
   */
  public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Rebuilds the whole table and returns an empty string. New entries belong here with the English
  * string first and the Russian string second. If an array has only one element, language 2 sees a
  * length of 1, which is less than 2, so _k returns the bracketed key.
  */
 public static String  _kelime_yukle(BA ba) throws Exception{
	      //kelimeler listesi kodlarda kullanilan kelimelerin ingilizce, rusca gibi dillerdeki karsiliklarini icerir
	 	 // kelimeler listesini yeniler:
		_kelimeler.Initialize();
	 	 // Index 0 of each array is English and index 1 is Russian, matching main._language values
	 	 // 1 and 2 as _k reads them.
	 	 _kelimeler.Put("Evet",new String[] {"Yes","да"});
	 	 _kelimeler.Put("Hayır",new String[] {"No","нет"});
		 _kelimeler.Put("Vazgeç",new String[] {"Cancel","Отмена"});
		 _kelimeler.Put("Sayfa",new String[] {"Page","страница"});
		 _kelimeler.Put("SayfaNo",new String[] {"PageNo","НомерСтраницы"});
		 _kelimeler.Put("Git",new String[] {"Go","Вперёд"});
		 _kelimeler.Put("Emin misiniz?",new String[] {"Are you sure?","Вы Уверены??"});
		 _kelimeler.Put("Kuran",new String[] {"Quran","Коран"});
		 _kelimeler.Put("Başlamadan Önce Ayraç Seçiniz",new String[] {"Choose a task before start","Выберите разделитель в Панели задач перед Запуском"});
	 	 _kelimeler.Put("Çıkmak İstiyor musunuz?",new String[] {"Are you sure to exit?","Вы хотите выйти?"});
		 _kelimeler.Put("Sure Seçimi",new String[] {"Choose Surah","Выберите Суру"});
		 _kelimeler.Put("Hatim Duası",new String[] {"Khatm Prayer","Молитва Хатма"});
		 _kelimeler.Put("Sayfalar Oluşturuluyor",new String[] {"Pages Creating","Создаются Страницы"});
		 _kelimeler.Put("Lütfen Bekleyiniz",new String[] {"Please Waiting","Пожалуйста Подождите"});
		 _kelimeler.Put("Sayfalar Oluşturuldu",new String[] {"Pages Created","Страницы Созданы"});
		 _kelimeler.Put("Hatalı Sayfa No",new String[] {"Wrong Page Number, must be","Неверный номер Страницы"});
    	 _kelimeler.Put("arasında olmalı.",new String[] {".","Должно быть между.."});	 
    	 _kelimeler.Put("Ayarlar",new String[] {"Settings","Настройки"});
		 _kelimeler.Put("Meal Yazı Boyutu",new String[] {"Meaning Font Size","Значение Шрифта"});
		 _kelimeler.Put("Meal Görünümü",new String[] {"Meaning Display","Отображение Дисплея"});
		 _kelimeler.Put("Meal Yan Durumda",new String[] {"Meaning on Landscape","'МЕАЛ' Значение в боку"});
		 _kelimeler.Put("[x]: Sayfa Üstünde, [ ]: Yan Tarafta",new String[] {"[x]: Over Page, [ ]: On Side","[x]: Над Страницы, [ ]: На Стороне"});
		 _kelimeler.Put("Meal Dik Durumda",new String[] {"Meaning on Portrait","'МЕАЛ' Вертикально"});
		 _kelimeler.Put("[x]: Sayfa Üstünde, [ ]: Alt Tarafta",new String[] {"[x]: Over Page, [ ]: At Bottom","[X]: Над Страницы, [ ]: Внизу"});
		 _kelimeler.Put("Meal Kaynağı",new String[] {"Meaning Source","Значение 'МЕАЛ' Источника"});
		 _kelimeler.Put("Sayfa Kaydırma",new String[] {"Page Scroll","Прокрутка Страницы"});
		 _kelimeler.Put("Sürükleyerek sayfa çevirme",new String[] {"Page turn with swipe","Перетаскивать содержимое страницы"});
		 _kelimeler.Put("Sureler",new String[] {"Surahs","Суры"});
		 _kelimeler.Put("Cüz",new String[] {"Juz","Юз"});
		 _kelimeler.Put("CüzNo",new String[] {"Juz.No","Номер Юз"});
		 _kelimeler.Put("Cüzler",new String[] {"Juzes","ЮЗ"});
		 _kelimeler.Put("Sayfalar",new String[] {"Pages","Страницы"});
		 _kelimeler.Put("Ayraçlar",new String[] {"Tasks","Разделители"});
		 _kelimeler.Put("Başlık Düzenleme",new String[] {"Header Setting","Настройки Заголовок"});
		 _kelimeler.Put("Rahmân (ve) rahîm (olan) Allah'ın adıyla",new String[] {"In the name of Allah, Most Gracious, Most Merciful","X\u0432a\u043ba - A\u043b\u043baxy, \u0413oc\u043fo\u0434y \u041c\u0438po\u0432"});
		 _kelimeler.Put("Ayraç Seçme/Ekleme",new String[] {"Task Choose/Add","Выбрать разделитель в Панели задач/Добавить"});
		 _kelimeler.Put("Ekle",new String[] {"Append","Добавить"});
		 // This key is put again further down with an identical array, and Put on an existing key
		 // replaces the value, so the map still holds one entry for it.
		 _kelimeler.Put("Ayraç Adı",new String[] {"Task's Name","Название Задачи"});
		 _kelimeler.Put("Tamam",new String[] {"Ok","Хорошо"});
		 _kelimeler.Put("Ayracı Sil",new String[] {"Delete Task","Удалить разделитель в Панели задач"});
		 _kelimeler.Put("Ayracı Bitir",new String[] {"Finish Task","Завершить Задачи"});
		 _kelimeler.Put("Favori",new String[] {"Make Favorite","Сделать Фаворитом"});
		 _kelimeler.Put("İşlemler",new String[] {"Operations","Операции"});
		 _kelimeler.Put("Ayracı Silmek İstiyor musunuz?",new String[] {"Do you want to delete task?","Вы Хотите Удалить Задачу?"});
		 _kelimeler.Put("Dikkat",new String[] {"Attention","Внимание"});
		 _kelimeler.Put("Ayracınızı favori yaptığınız için artık takip edilmeyecektir",new String[] {"You will no longer be pursued because you have made your task a favorite","Вы больше не будете преследоваться, потому что вы сделали свою задачу любимой"});
		 _kelimeler.Put("Menü Butonu",new String[] {"Menu Button","Кнопка меню"});
		 _kelimeler.Put("Sure Adı",new String[] {"Surah's Name","Имя Суры"});
		 _kelimeler.Put("Etiket",new String[] {"Tag","Тег"});
		 _kelimeler.Put("Cüz No",new String[] {"Juz Number","Номер Juz"});
		 _kelimeler.Put("Ayraç Adı",new String[] {"Task's Name","Название Задачи"});
		 _kelimeler.Put("Sayfa No",new String[] {"Page Number","Номер Страницы"});
	 	 _kelimeler.Put("Saat",new String[] {"Time","Время"});
		 _kelimeler.Put("Meal",new String[] {"Meaning","смысл"});
		 _kelimeler.Put("Sayfa Çevirme",new String[] {"Page Turn","Поворот Страницы"});
		 _kelimeler.Put("Sola Sayfa Çevirme",new String[] {"Page Turn to the Left","Поворот Страницы Влево"});
		 _kelimeler.Put("Sağa Sayfa Çevirme",new String[] {"Page Turn to the Right","Поворот Страницы Вправо"});
		 _kelimeler.Put("Dikey",new String[] {"Portrait","Вертикальный"});
		 _kelimeler.Put("Yatay",new String[] {"Landscape","Горизонтальный"});
		 _kelimeler.Put("Menü",new String[] {"Menu","Меню"});
		 _kelimeler.Put("Cüz Seçimi",new String[] {"Choose Juz","Выберите Юз"});
		 _kelimeler.Put("Hata",new String[] {"Error","ошибка"});
		 _kelimeler.Put("Kaydet",new String[] {"Save","Сохранить"});
		 _kelimeler.Put("Reset",new String[] {"Reset","Сброс"});
		 _kelimeler.Put("Ayraç",new String[] {"Task","Задача"});
		 // This key was already put above with a different Russian string, and this later Put
		 // replaces that array, so language 2 gets the Russian text given here.
		 _kelimeler.Put("Meal Kaynağı",new String[] {"Meaning Source","смысл источника"});
		 _kelimeler.Put("Secde",new String[] {"Prostration","прострация"});
		 _kelimeler.Put("Çerçevesiz Telefon",new String[] {"Phone without frame","Phone without frame"});
		 _kelimeler.Put("Şerit Rengi",new String[] {"Ribbon Color","Ribbon Color"});
		 _kelimeler.Put("Öğeleri sürükleyip başlığın üst ya da alt satırına bırakın.",new String[] {"Drag the items and drop them on the upper or lower row of the header.","Перетащите элементы на верхнюю или нижнюю строку заголовка."});
		 _kelimeler.Put("Bir öğeye dokununca ne olduğu gösterilir.",new String[] {"Tap an item to see what it is.","Нажмите на элемент, чтобы узнать, что это."});
		 _kelimeler.Put("Yerleşimi bu ekran yönü için saklar.",new String[] {"Stores the layout for this screen orientation.","Сохраняет расположение для этой ориентации экрана."});
		 _kelimeler.Put("Bütün öğeler ilk yerlerine döner.",new String[] {"All items go back to their first places.","Все элементы возвращаются на исходные места."});
	 return "";
}
// Language 0 returns the key itself; otherwise the translation for that language, or "[key]" when none exists
public static String  _k(BA ba,String _key) throws Exception{
	// Language 0 skips the map entirely, so the table is not loaded while the app shows Turkish.
	if (main._language != 0 ) {
		// This lazy load depends on _process_globals having already assigned _kelimeler, because
		// IsInitialized is called on that object.
		if (_kelimeler.IsInitialized() == false )_kelime_yukle(ba);
		// Get returns null for an absent key. The key is logged in yellow so untranslated phrases
		// stand out, then returned wrapped, so "Foo" becomes "[Foo]".
		if (_kelimeler.Get(_key) == null) {
		 Common.LogColor(_key, Common.Colors.Yellow);
	     return "[" + _key +  "]";
       } else {
			String[] _values;
			_values = (String[]) (_kelimeler.Get(_key));
			// Guards the array index. With two translations, language 3 gives 2 < 3 and returns
			// the bracketed key. Language 2 passes the check and reads index 1, the Russian
			// string.
			if (_values.length < (main._language)){
				return "[" + _key + "]";}
			else
				return _values[(main._language) - 1];
		}
	}
	// Only language 0 reaches this line, and for it the Turkish key is itself the display text.
	return _key;
}
/**
 * Shared static table keyed by the Turkish phrase, with each value a String[] of translations.
 * _process_globals creates it and _k fills it on demand.
 */
public static Map _kelimeler;
public static String  _process_globals() throws Exception{
	// Creates the map wrapper without calling Initialize, so _k's IsInitialized check fails on
	// first use and triggers _kelime_yukle.
	_kelimeler = new Map();
	
	return "";
}
}
