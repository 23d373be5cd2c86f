// Stand-in for NMS IChatBaseComponent and its ChatSerializer (CraftBukkit v1_8_R3).
package net.minecraft.server.v1_8_R3;

public class IChatBaseComponent {
    final String text;

    IChatBaseComponent(String text) { this.text = text; }

    public static class ChatSerializer {
        public static IChatBaseComponent a(String json) {
            int start = json.indexOf('"', json.indexOf(':', json.indexOf("\"text\"")) + 1) + 1;
            String raw = json.substring(start, json.lastIndexOf('"', json.lastIndexOf('}')));
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < raw.length(); i++) {
                char c = raw.charAt(i);
                if (c == '\\' && i + 1 < raw.length()) {
                    c = raw.charAt(++i);
                    if (c == 'n') c = '\n';
                }
                b.append(c);
            }
            return new IChatBaseComponent(b.toString());
        }
    }
}
